/*
 * Immutable login credentials plus device, version and location details, each optional.
 */
package com.ixnovik.iservices.customization.modules.splash

data class AttendanceLoginRequest(
    val UserName: String? = null,
    val Password: String? = null,
    val DeviceID: String? = null,
    val DeviceType: String? = "android",
    val AppVersion: String? = null,
    val GeoX: String? = "0.0",
    val GeoY: String? = "0.0",
    val location: String? = null,
    val DeviceVersion: String? = null,
    val token: String? = null
)
