/*
 * Immutable summary of one request; every field is optional and dates are plain strings.
 */
package com.ixnovik.iservices.customization.modules.splash

/**
 * Flags are nullable Booleans, so null is distinct from false.
 */
data class MyRequest(
    val requestNumber: String? = null,
    val requestName: String? = null,
    val submitDate: String? = null,
    val status: String? = null,
    val details: String? = null,
    val rejectionReason: String? = null,

    val startDate: String? = null,
    val endDate: String? = null,
    val isLeave: Boolean? = null,
    val isChangeRequest: Boolean? = null
)
