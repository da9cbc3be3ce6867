/*
 * Shows one memo's attachments in a swipeable pager with a "page/total" counter and a caption. The
 * caller must call setPreData before the view is created, because initViews reads the caption and
 * the attachment list that setPreData extracts from the map under "image_content" and
 * "attachments". populatePager builds a MemoAdapter over the list, and the page listener rewrites
 * the counter on each swipe.
 */
package com.ixnovik.iservices.services.driverreports.memos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.custom_libs.custom_viewpager.CustomViewPager;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentMemosDetail extends BaseFragment {

    public HomeActivity homeActivity;

    public View rootView;
    public HashMap<String, Object> preData;
    /**
     * Number of attachments, set in populatePager and used as the counter's denominator.
     */
    public int pageCount = 0;
    public CustomViewPager viewPager;
    public MemoAdapter memoAdapter;
    /**
     * Zero until a page is selected, then the 1-based number of the shown page.
     */
    public int currentPage = 0;
    public TextView counterText;
    public TextView imageTitleContentText;
    public List<MemoResponseModel.ResultEntity.AttachmentsEntity> attachments;
    public String imageContent = "";

    public HashMap<String, Object> getPreData() {
        return preData;
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Converts the 0-based position to a page number. For example, position 2 of 5 shows
            // "3/5".
            currentPage = position + 1;
            counterText.setText(currentPage + "/" + pageCount);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public void setPreData(HashMap<String, Object> preData) {
        this.preData = preData;
        // Extraction runs immediately, so the map must be complete when it is passed in.
        sethMapData(preData);
    }

    public void sethMapData(Object object) {
        Object tripStartDate_endDateObject = preData.get("attachments");
        // The map must hold "image_content". A missing key makes toString throw a
        // NullPointerException.
        imageContent = preData.get("image_content").toString();
        // Unchecked cast: the list is assumed to hold memo AttachmentsEntity items. A wrong
        // element type would only fail later, when the adapter reads an item.
        attachments = (List) tripStartDate_endDateObject;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            return rootView;
        }
        homeActivity = (HomeActivity) getActivity();
        rootView = inflater.inflate(R.layout.fragment_memos_detail, null);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        homeActivity.updateHeaderTitle(getString(R.string.memos));
    }

    public void populatePager() {
        // Zero attachments give "1/0" in the counter; a memo without an attachment list counts
        // as zero.
        if (attachments == null)
            attachments = new ArrayList<>();
        pageCount = attachments.size();
        memoAdapter = new MemoAdapter(homeActivity, attachments);
        viewPager.setAdapter(memoAdapter);
        viewPager.setCurrentItem(currentPage);
        // The counter always starts at page 1 here. For example, three attachments show "1/3".
        counterText.setText(1 + "/" + pageCount);
    }

    public void initViews() {
        counterText = rootView.findViewById(R.id.txtviewCounter);
        TextView subjectTitle = rootView.findViewById(R.id.textViewTitle);
        viewPager = rootView.findViewById(R.id.viewPagerMemos);
        // Registered before the adapter is set, so every later page change keeps the counter in
        // sync.
        viewPager.addOnPageChangeListener(pageChangeListener);
        imageTitleContentText = rootView.findViewById(R.id.textViewImageTitleContent);
        // Shows the caption extracted by setPreData. If setPreData was never called, the default
        // empty string is shown.
        imageTitleContentText.setText(imageContent);
        populatePager();
    }
}
