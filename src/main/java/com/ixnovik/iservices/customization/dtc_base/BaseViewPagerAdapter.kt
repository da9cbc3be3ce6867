/*
 * App-level alias of the library pager adapter, adding no members.
 */
package com.ixnovik.iservices.customization.dtc_base

import androidx.fragment.app.FragmentManager

class BaseViewPagerAdapter(fm: FragmentManager) :
        com.obrevo.infrastructurebase.base.BaseViewPagerAdapter(fm) {
}
