/*
 * Holds one main service with its subservices and flags in mutable fields, most of them nullable.
 */
package com.ixnovik.iservices.customization.modules.home.services

class ServiceModel {
    var mainServiceID: Int? = null
    var mainServiceName: String? = null
    var mainServiceNameUR: String? = null
    var mainServiceNameAR: String? = null
    var subservices: List<Subservice>? = null
    var iconURL: String? = null
        get() = field?.trim()
    var employee: Boolean = false
    var driver: Boolean = false
    var isSelected: Boolean = false

}
