/*
 * Immutable record of one aman request. Every field is a nullable string that defaults to null, so
 * an instance can be built from any subset of fields.
 */
package com.ixnovik.iservices.customization.modules.aman.list

data class ListAmanModel(val id : String? = null,
                         val referenceNumber : String? = null,
                         val subject : String? = null,
                         val incidentLocation : String? = null,
                         val createdDate : String? = null,
                         val isInfoShared : String? = null,
                         val dtC_EMP_ID : String? = null,
                         val name : String? = null,
                         val userType: String? = null,
                         val mobile: String? = null,
                         val email: String? = null)
