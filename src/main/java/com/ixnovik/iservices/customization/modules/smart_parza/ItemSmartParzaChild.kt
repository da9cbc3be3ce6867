/*
 * Holds a child row's name, subject, and start and end date text.
 */
package com.ixnovik.iservices.customization.modules.smart_parza

class ItemSmartParzaChild {
    var name: String? = null
    var subject: String? = null
    var startDate: String? = null
    var endDate: String? = null
}
