/*
 * Shows organisation images one per page with an "n/total" counter. sethMapData stores the list
 * and the start index. onCreateView turns a missing list into an empty one and fixes pageCount
 * from its size. bindViews then registers the page listener, and setupPager sets the adapter and
 * jumps to initialIndex.
 */
package com.ixnovik.iservices.services.miscellaneous;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.custom_libs.custom_viewpager.CustomViewPager;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of organisation images, opened at a chosen index. sethMapData is called before
 * onCreateView; a fragment restored without it shows no pages.
 */
public class FragmentOrgStructureDetails extends BaseFragment {
    public View view;
    public TextView title, counterView;
    public CustomViewPager viewPager;
    public OrgStructureDetailsAdapter detailsAdapter;
    /**
     * Read once in onCreateView, so the counter's total does not follow later changes to
     * resultEntities.
     */
    public int pageCount = 0;
    public List<OrganisationResponseModel.ResultEntity> resultEntities;
    public HomeActivity homeActivity;
    /**
     * Both start at 1 until sethMapData replaces them with the model's current index.
     */
    public int initialIndex = 1, indexValue = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            return view;
        }
        homeActivity = (HomeActivity) getActivity();
        view = inflater.inflate(R.layout.fragment_memos_detail, null);
        if (resultEntities == null)
            resultEntities = new ArrayList<>();
        pageCount = resultEntities.size();
        bindViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        homeActivity.updateHeaderTitle(getString(R.string.miscellaneous));
    }

    /**
     * Casts without a check, so data must be an OrgModel; a null list from it is replaced by an
     * empty one when onCreateView runs afterwards.
     */
    public void sethMapData(Object data) {
        OrgModel orgModel = (OrgModel) data;
        resultEntities = orgModel.getResultEntityList();
        initialIndex = orgModel.getCurrentIndex();
        indexValue = initialIndex;
    }

    public void setupPager() {
        detailsAdapter = new OrgStructureDetailsAdapter(homeActivity, resultEntities);
        viewPager.setAdapter(detailsAdapter);
        // Shows the one-based position: currentIndex 2 with five entities gives "3/5".
        counterView.setText((indexValue + 1) + "/" + pageCount);
        viewPager.setCurrentItem(initialIndex);
        LogUtils.logError("Current y ", initialIndex + "");
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Keeps the counter in step after swipes: page 0 of 4 shows "1/4".
            counterView.setText((i + 1) + "/" + pageCount);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    public void bindViews() {
        counterView = view.findViewById(R.id.txtviewCounter);
        TextView titleView = view.findViewById(R.id.textViewTitle);
        viewPager = view.findViewById(R.id.viewPagerMemos);
        viewPager.addOnPageChangeListener(pageChangeListener);
        setupPager();
    }
}
