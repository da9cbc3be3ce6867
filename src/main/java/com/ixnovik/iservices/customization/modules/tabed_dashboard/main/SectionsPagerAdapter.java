/*
 * Supplies the four top-level dashboard pages to a ViewPager: driver dashboard, news, surveys and
 * memos at positions 0 to 3. All four are created once in the constructor, and getItem returns the
 * stored instance for a position.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.main;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.DriverDashboardFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveysFragment;

import java.util.ArrayList;
import java.util.List;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> mFragmentList = new ArrayList<>();
    public final Context mContext;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;

        mFragmentList.add( DriverDashboardFragment.newInstance());
        mFragmentList.add( NewsFragment.Companion.newInstance());
        mFragmentList.add( SurveysFragment.Companion.newInstance());
        mFragmentList.add( MemosFragment.Companion.newInstance());


    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }


    @Override
    public int getCount() {
        // This count is fixed to match the four adds above. Changing the list without changing the
        // count either hides pages or makes getItem throw IndexOutOfBoundsException.
        return 4;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // There are no titles, so an attached tab strip gets no text from the adapter.
        return null;
    }
}
