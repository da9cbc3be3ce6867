/*
 * Maps each renew-document lookup kind to the string code stored in value.
 */
package com.ixnovik.iservices.customization.modules.renew_document.lookups

enum class RenewDocumentLookupEnum(val value: String) {
    DRIVING_LICENCE("EI"), PASSPORT("IP"), WORK_PERMIT("TYP"), VISA_SOURCE("VS"), VISA_PLACE("IP")
}
