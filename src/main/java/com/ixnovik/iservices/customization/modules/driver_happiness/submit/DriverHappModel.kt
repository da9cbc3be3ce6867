/*
 * Mutable holder for a form's subject and incident location, both nullable.
 */
package com.ixnovik.iservices.customization.modules.driver_happiness.submit

class DriverHappModel {

    var subject: String? = null
    var incidentLocation: String? = null

}
