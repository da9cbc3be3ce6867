/*
 * Shows one request decoded from its JSON extra. Each field goes through show, which fills a value
 * view, and hides that view and its label together when the field is blank or only a dash. When
 * the extra is missing, the screen closes before any view is touched.
 */
package com.ixnovik.iservices.phase1_updates.request_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.profile.ProfileResponseModel;

/**
 * One of my requests, from the profile's request list (extra "extra_arg_request_item": the request as JSON). Rows
 * the request has no value for are hidden.
 */
public class RequestDetailsActivity extends BaseActivity {

    public static final String EXTRA_ARG_REQUEST_ITEM = "extra_arg_request_item";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_details);
        // Gson gives null for an absent extra, which the check below catches; the JSON keys must
        // match MyRequestsEntity's fields.
        ProfileResponseModel.ResultEntity.MyRequestsEntity request = new Gson().fromJson(
                getIntent().getStringExtra(EXTRA_ARG_REQUEST_ITEM), ProfileResponseModel.ResultEntity.MyRequestsEntity.class);
        if (request == null) {
            finish();
            return;
        }
        show(R.id.tvRequestNumber, R.id.tvRequestNumberLabel, request.getRequestNumber());
        show(R.id.tvRequestName, R.id.tvRequestNameLabel, request.getRequestName());
        show(R.id.tvSubmitDate, R.id.tvSubmitDateLabel, request.getSubmitDate());
        show(R.id.tvRequestStatus, R.id.tvRequestStatusLabel, request.getStatus());
        show(R.id.tvStartDate, R.id.tvStartDateLabel, request.startDate);
        show(R.id.tvEndDate, R.id.tvEndDateLabel, request.endDate);
        show(R.id.tvRequestDetails, R.id.tvRequestDetailsLabel, request.getDetails());
        show(R.id.tvRejectionReason, R.id.tvRejectionReasonLabel, request.getRejectionReason());
    }

    private void show(int valueId, int labelId, String value) {
        // For example, " - " and "   " hide the row, while " Approved " shows "Approved"; trimming
        // first keeps a row of only spaces hidden.
        boolean has = value != null && value.trim().length() > 0 && !value.trim().equals("-");
        ((TextView) findViewById(valueId)).setText(has ? value.trim() : "");
        // The value and its label go together, and GONE lets the layout close the gap.
        findViewById(valueId).setVisibility(has ? View.VISIBLE : View.GONE);
        findViewById(labelId).setVisibility(has ? View.VISIBLE : View.GONE);
    }
}
