/*
 * One side-menu row: label, displayed value and optional drawable icon.
 */
package com.ixnovik.iservices.customization.modules.sidemenu

import androidx.annotation.DrawableRes

data class SideMenuModel(
  var tilte: String? = null,
  var value: String? = null,
  @DrawableRes var icno: Int? = null
)
