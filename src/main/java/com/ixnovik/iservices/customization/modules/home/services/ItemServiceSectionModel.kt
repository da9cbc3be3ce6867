/*
 * Pairs a drawable resource id with a string resource id.
 */
package com.ixnovik.iservices.customization.modules.home.services

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ItemServiceSectionModel(@DrawableRes val icon: Int, @StringRes val title: Int)
