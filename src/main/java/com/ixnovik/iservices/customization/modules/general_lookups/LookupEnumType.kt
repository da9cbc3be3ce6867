/*
 * Names lookup categories, each with its string form held in value.
 */
package com.ixnovik.iservices.customization.modules.general_lookups

enum class LookupEnumType(val value: String) {
    SUPPLEMENT_DATA_TYPE("SupplementalDataType"),
    CONTACT_CEO_TYPE("ContactCEOType")

}
