/*
 * Holds a request type, number and remarks; each is nullable and defaults to null.
 */
package com.ixnovik.iservices.customization.modules.my_request.cancel_request

data class CancelRequestModel (
    val requestType : String? =null,
    val requestNumber : String? = null,
    val remarks : String? = null
)
