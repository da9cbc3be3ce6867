/*
 * Holds nullable title, subtitle and status text for one group row.
 */
package com.ixnovik.iservices.customization.modules.driver_happiness.list

class ItemDriverHappinessGroup {
    var title: String? = null
    var subTitle: String? = null
    var status: String? = null
}
