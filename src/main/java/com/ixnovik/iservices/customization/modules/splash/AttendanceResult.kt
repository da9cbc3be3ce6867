/*
 * Punch-in and punch-out permissions are required; times and token default to null.
 */
package com.ixnovik.iservices.customization.modules.splash

data class AttendanceResult(
    val canPunchIn: Boolean,
    val canPunchOut: Boolean,
    val checkInTime: String? = null,
    val checkOutTime: String? = null,
    val token: String? = null
)
