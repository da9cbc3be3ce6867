/*
 * Keeps fragments in a list and serves them by position. Only the current page reaches resumed;
 * the other pages stay at most started.
 */
package com.obrevo.infrastructurebase.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A pager over the fragments added to it, in the order they were added.
 */
open class BaseViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()

    open fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    /**
     * A position outside 0 to count minus 1 throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
