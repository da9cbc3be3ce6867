/*
 * Plain holder of name, description, start date and end date strings.
 */
package com.ixnovik.iservices.customization.modules.aman.list

class ItemAmanChild {
    var name: String? = null
    var desc: String? = null
    var startDate: String? = null
    var endDate: String? = null
}
