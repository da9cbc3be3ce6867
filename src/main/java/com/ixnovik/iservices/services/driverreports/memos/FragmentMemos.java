/*
 * Lists memos in a two-column staggered grid. The list is requested once when the view is first
 * created and filled when the reply arrives. onSuccessResponse accepts only the memo request code
 * and a "SUCCESS" status, then hands the memo list to MemosGridAdapter. An empty list shows an
 * alert whose dismissal pops this fragment off the back stack.
 */
package com.ixnovik.iservices.services.driverreports.memos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

public class FragmentMemos extends BaseFragment implements ResponseHandler {

    public HomeActivity homeActivity;

    public View rootView;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    public RecyclerView memoRecyclerView;
    public HttpRequestManager httpRequestManager;

    public static HomeActivity getHomeActivity(FragmentMemos fragmentMemos) {
        return fragmentMemos.homeActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuses the first inflated view, so the memo request is sent only once per fragment
        // instance.
        if (rootView != null) {
            return rootView;
        }
        homeActivity = (HomeActivity) getActivity();
        rootView = inflater.inflate(R.layout.fragment_memos, null);
        httpRequestManager = new HttpRequestManager(homeActivity, this);
        memoRecyclerView = rootView.findViewById(R.id.memoRecyclerView);
        memoRecyclerView.setHasFixedSize(true);
        // Two vertical columns whose cells may differ in height.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        memoRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Sent after the RecyclerView and its layout manager are set, so the reply can attach an
        // adapter straight away.
        httpRequestManager.getMemo();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        homeActivity.updateHeaderTitle(getString(R.string.memos));
    }

    @Override
    public void onSuccessResponse(Object object, String reqCode) {
        // Other request codes are ignored.
        if (reqCode.equals("memeoService")) {
            MemoResponseModel response = (MemoResponseModel) object;
            // Any status other than exactly "SUCCESS" leaves the grid empty with no message.
            if (response.getStatus().equals("SUCCESS")) {
                if (response.getResult().size() > 0) {
                    // The adapter receives both the activity context and the HomeActivity, along
                    // with the memo list taken directly from the reply.
                    MemosGridAdapter adapter = new MemosGridAdapter(getActivity(),
                            response.getResult(), homeActivity);
                    memoRecyclerView.setAdapter(adapter);
                } else {
                    // After the user dismisses the alert, the callback pops the back stack,
                    // returning to the previous screen.
                    DialogUtils.showAlertWithCallback(homeActivity, "No data found.", new DialogCallback() {
                        @Override
                        public void getSelectedItem(Object object, String tag) {
                            getHomeActivity(FragmentMemos.this).getSupportFragmentManager().popBackStack();
                        }
                    });
                }
            }
        }
    }
}
