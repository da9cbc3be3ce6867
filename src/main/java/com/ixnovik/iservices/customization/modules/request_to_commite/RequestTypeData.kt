/*
 * One entry of RequestTypeResponse's result list. Every field is an optional string.
 */
package com.ixnovik.iservices.customization.modules.request_to_commite

data class RequestTypeData(
        val id:String? = null,
        val code:String? = null,
        val leaverequest:String? = null,
        val leavetyperequest:String? = null
)
