/*
 * Holds shared date patterns and a key name string.
 */
package com.ixnovik.iservices.customization.utils

public object APPConstant {
    val DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss"
    val TARGET_FORMAT: String = "yyyy-MM-dd"
    val MOBILE_NUMBER = "mobileNumber"
}
