/*
 * Holds the nullable text fields shown in one expanded driver happiness row.
 */
package com.ixnovik.iservices.customization.modules.driver_happiness.list

class ItemDriverHappinessChild {
    var name: String? = null
    var desc: String? = null
    var startDate: String? = null
    var endDate: String? = null
}
