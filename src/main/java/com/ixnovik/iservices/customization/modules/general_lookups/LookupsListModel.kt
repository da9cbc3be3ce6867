/*
 * Holds one lookup entry in mutable fields that start as null, so readers must handle missing
 * values.
 */
package com.ixnovik.iservices.customization.modules.general_lookups

class LookupsListModel {
    var id: Int? = null
    var titleEn: String? = null
    var titleAr: String? = null
    var titleUr: String? = null
    var channel: Int? = null
    var uniqueName: String? = null
    var lookupType: String? = null
    var forGender: Int? = null
    var hasAttachment: Boolean? = null
    /**
     * This flag is an Int, while hasAttachment is a Boolean.
     */
    var isMandatoryAttachment: Int? = null
    var userType: Int? = null
    var isDurationRequired: Boolean?=null
    var isEndDateRequired: Boolean?=null
    var isRelationRequired: Boolean?=null
}
