/*
 * Serves pages by list position. Fragments must be added before the pager reads getCount, and only
 * the shown page is resumed.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/** Pager adapter over a list of fragments added in page order. */
public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final Context context;
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentPagerAdapter(Context context, FragmentManager fm) {
        // With this behavior only the current page reaches RESUMED; other pages the pager keeps
        // stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
