/*
 * Lists the user's requests from a ProfileResponseModel and opens RequestDetailsActivity for a
 * tapped item. The model must be set through getMyRequestData before the first onCreateView,
 * because the view and list are built once and then cached.
 */
package com.ixnovik.iservices.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.phase1_updates.request_details.RequestDetailsActivity;
import com.google.gson.Gson;

public class FragmentProfileMyRequest extends BaseFragment implements OnRequestItemClickListener {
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

        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_profile_myrequest, null);
        recyclerView = rootView.findViewById(R.id.myrequestrecycleView);
        // With no model the RecyclerView gets no adapter and stays empty.
        if (model != null) {
            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(llm);
            // This fragment is passed as the click listener, so item taps arrive in
            // onRequestItemClick.
            MyRequestAdapter adapter = new MyRequestAdapter(getActivity(), model.getResult().getMyRequests(), this);
            recyclerView.setAdapter(adapter);
        }
        return rootView;
    }

    @Override
    public void onRequestItemClick(ProfileResponseModel.ResultEntity.MyRequestsEntity model) {
        Intent requestDetailsIntent = new Intent(getContext(), RequestDetailsActivity.class);
        // The tapped entity travels to the next activity as a Gson JSON string. The receiving
        // activity must read it under the same "extra_arg_request_item" key.
        requestDetailsIntent.putExtra("extra_arg_request_item", new Gson().toJson(model));
        startActivity(requestDetailsIntent);
    }
}
