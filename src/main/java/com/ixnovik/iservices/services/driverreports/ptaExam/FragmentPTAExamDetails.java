/*
 * Shows one PTA exam result in read-only labels. The model must be set through setPTAResults
 * before the view is first created. onCreateView fills the labels only on that first pass, and the
 * cached tree returned later is not refilled, so a later call to setPTAResults changes nothing on
 * screen.
 */
package com.ixnovik.iservices.services.driverreports.ptaExam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

public class FragmentPTAExamDetails extends BaseFragment {
    public View rootView;
    public HomeActivity homeActivity;
    public PTAExamResponseModel ptaResult;
    public ScrollView scrollView;
    public TextView appLicationIdLabel, driverNameLabel, nationalityLabel, resultLabel, commentsLabel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returning the cached tree keeps the filled labels when the view is recreated.
        if (null != rootView) {
            return rootView;
        }

        homeActivity = (HomeActivity) getActivity();

        rootView = inflater.inflate(R.layout.fragment_pta_exam_detail, null);

        scrollView = rootView.findViewById(R.id.scrollViewPTAExamResult);
        scrollView.setVisibility(View.GONE);

        appLicationIdLabel = rootView.findViewById(R.id.edtTextAppId);
        driverNameLabel = rootView.findViewById(R.id.editTextDriverName);
        nationalityLabel = rootView.findViewById(R.id.editTextNaionality);
        resultLabel = rootView.findViewById(R.id.editTextResult);
        commentsLabel = rootView.findViewById(R.id.editTextComments);

        // Without a result the scroll view stays hidden; with one, a missing field is shown
        // empty.
        if (ptaResult != null && ptaResult.getResult() != null) {
            appLicationIdLabel.setText(trimOrEmpty(ptaResult.getResult().getApplicantID()));
            driverNameLabel.setText(trimOrEmpty(ptaResult.getResult().getApplicantName()));
            nationalityLabel.setText(trimOrEmpty(ptaResult.getResult().getNationality()));
            resultLabel.setText(trimOrEmpty(ptaResult.getResult().getResult()));
            commentsLabel.setText(trimOrEmpty(ptaResult.getResult().getComments()));

            // Reveals the scroll view hidden above only once the labels hold data.
            AnimationUtils.showAlphaAnimation(scrollView);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        homeActivity.updateHeaderTitle(getString(R.string.ptaExam));
    }

    public void setPTAResults(Object responseObject ){
        // The argument must be a PTAExamResponseModel or null; any other type throws
        // ClassCastException.
        PTAExamResponseModel ptaResult = (PTAExamResponseModel) responseObject;
        this.ptaResult = ptaResult;
    }

    /** A field the server left out is shown empty. */
    public static String trimOrEmpty(String value) {
        // Surrounding whitespace is trimmed, so "  Pass " becomes "Pass".
        return value == null ? "" : value.trim();
    }
}
