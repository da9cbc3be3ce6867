/*
 * Adds nothing to ViewPager: both constructors only pass their arguments through, so a pager made
 * in code or inflated from a layout behaves as the base pager.
 */
package com.ixnovik.iservices.custom_libs.custom_viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the memo and organisation-structure detail screens (a plain ViewPager). */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
