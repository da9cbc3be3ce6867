/*
 * Builds a pager adapter on the fragment's child manager, so the pages are nested inside that
 * fragment.
 */
package com.ixnovik.iservices.customization.dtc_base

import androidx.fragment.app.Fragment

object ViewPagerAdapter {
    fun  getAdapter(fragment: Fragment):BaseViewPagerAdapter{
        return BaseViewPagerAdapter(fragment.childFragmentManager)
    }
}
