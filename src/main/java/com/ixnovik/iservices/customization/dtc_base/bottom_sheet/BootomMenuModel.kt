/*
 * Holds one menu entry's text: a title and an optional subtitle.
 */
package com.ixnovik.iservices.customization.dtc_base.bottom_sheet

data class BootomMenuModel(val title: String, val subtitle: String)
