/*
 * Holds a group header's title, subtitle and status text, all nullable.
 */
package com.ixnovik.iservices.customization.modules.smart_parza

class ItemSmartParzaGroup {
    var title: String? = null
    var subTitle: String? = null
    var status: String? = null

}
