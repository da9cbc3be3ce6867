/*
 * Data class holding only a position, so equality compares positions.
 */
package com.ixnovik.iservices.customization.modules.home.services

data class CertificateService(
    val position: Int
)
