/*
 * Group row model with status, title and subtitle strings that the adapter binds.
 */
package com.ixnovik.iservices.customization.modules.aman.list

class ItemAmanGroup {
    var status: String? = null
    var title: String? = null
    var subTitle: String? = null
}
