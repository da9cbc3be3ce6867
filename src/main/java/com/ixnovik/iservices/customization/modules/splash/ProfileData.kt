/*
 * Holds a user's profile fields and their request list; every field is nullable and defaults to
 * null.
 */
package com.ixnovik.iservices.customization.modules.splash

data class ProfileData(
    val userId: String? = null,
    val name: String? = null,
    val mobileNumber: String? = null,
    val email: String? = null,
    val departmentName: String? = null,
    val sectionName: String? = null,
    val status: String? = null,
    val nationality: String? = null,
    val myRequests: List<MyRequest>? = null
)
