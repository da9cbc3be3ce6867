/*
 * Lists the complaints held in a ProfileResponseModel. The model must be set through
 * getMyRequestData before the view is first created, because the list is built only once.
 */
package com.ixnovik.iservices.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.base.BaseFragment;

public class FragmentProfileMyCases extends BaseFragment {
    public View rootView;
    public ProfileResponseModel model;
    public RecyclerView recyclerView;

    public void getMyRequestData(ProfileResponseModel model) {
        this.model = model;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The cached view is returned without rebuilding the list, so a model set after the first
        // inflation never shows.
        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_profile_mycases, null);
        recyclerView = rootView.findViewById(R.id.myrequestrecycleView);
        // A null model leaves the RecyclerView without a layout manager or adapter, so nothing is
        // shown.
        if (model != null) {
            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(llm);
            MyCasesAdapter adapter = new MyCasesAdapter(getActivity(), model.getResult().getMyComplaints());
            recyclerView.setAdapter(adapter);
        }
        return rootView;
    }
}
