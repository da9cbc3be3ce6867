/*
 * Shows two attendance pages in a ViewPager under a TabLayout and keeps the selected tab and the
 * visible page in step in both directions. onViewCreated looks up both views and then builds the
 * pager before wiring the tabs. Selecting a tab tints its icon and moves the pager. Swiping to a
 * page selects the tab at the same position. The static getters only return the instance fields,
 * so they are null until onViewCreated has run.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.manager_team_attendance;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.FragmentPagerAdapter;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details.TeamAttendanceFragment;
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttendanceListFragment;
import com.google.android.material.tabs.TabLayout;

public class TeamManagerAttendanceFragment extends BaseFragment {

    public TabLayout topTabs;
    public ViewPager viewPager;

    private void initTabs() {
        TabLayout tabLayout = getTopTabs(TeamManagerAttendanceFragment.this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab must carry an icon, since getIcon() is dereferenced without a check.
                tab.getIcon().setColorFilter(getResources().getColor(R.color.tab_indicator_color), PorterDuff.Mode.SRC_IN);
                // This loop ends because onPageSelected then selects the tab that is already
                // selected, which TabLayout reports through onTabReselected, and that callback
                // does nothing.
                getViewPager(TeamManagerAttendanceFragment.this).setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(getResources().getColor(R.color.tab_text_color), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener fires only on later changes, so the second tab's icon is given the
        // unselected tint here. This needs at least two tabs, each with an icon.
        tabLayout.getTabAt(1).getIcon().setColorFilter(getResources().getColor(R.color.tab_text_color), PorterDuff.Mode.SRC_IN);
    }

    private void initViewPager() {
        // The child fragment manager makes the pages belong to this fragment. Pages are added in
        // tab order: the list at position 0 and the details at position 1.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getContext(), getChildFragmentManager());
        adapter.addFragment(TeamAttendanceListFragment.newInstance());
        adapter.addFragment(TeamAttendanceFragment.newInstance());
        getViewPager(TeamManagerAttendanceFragment.this).setAdapter(adapter);

        getViewPager(TeamManagerAttendanceFragment.this).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab count must be at least the page count, or getTabAt returns null here.
                getTopTabs(TeamManagerAttendanceFragment.this).getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static TabLayout getTopTabs(TeamManagerAttendanceFragment fragment) {
        return fragment.topTabs;
    }

    public static ViewPager getViewPager(TeamManagerAttendanceFragment fragment) {
        return fragment.viewPager;
    }


    public static TeamManagerAttendanceFragment newInstance() {
        return new TeamManagerAttendanceFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_manager_team, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topTabs = view.findViewById(R.id.topTabs);
        viewPager = view.findViewById(R.id.view_pager);
        // The adapter is set before the tab listener exists, so any tab selection finds pages to
        // move to.
        initViewPager();
        initTabs();
    }
}
