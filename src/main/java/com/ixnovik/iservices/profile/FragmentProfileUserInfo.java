/*
 * Shows the signed-in user's profile fields in text boxes. It offers buttons to change password,
 * email and mobile number, and each button routes back to HomeActivity. The model comes through
 * setUserInfo, which must run before the first onCreateView. The layout is inflated once and
 * cached in rootView, so later calls to onCreateView return the same view without refilling the
 * fields. The email button's visibility depends on the user type stored in PreferenceUtils.
 */
package com.ixnovik.iservices.profile;

import android.os.Bundle;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

public class FragmentProfileUserInfo extends BaseFragment implements View.OnClickListener {
    public EditText employeeNameTextbox, mobileNumberTextbox, emailTextbox, statusTextbox, departNameTextbox, sectionNameTextbox;
    public Button changePasswordButton, changeEmailButton, changeMobileButton;
    public View rootView;
    public HomeActivity homeActivity;
    public ProfileResponseModel model;
    public PreferenceUtils preferenceUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // On a repeat call the fields are not refreshed from a newer model.
        if (rootView != null) {
            //prevent ui from inflating again when already inflated
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_profile_userinfo, null);

        // The host activity must be a HomeActivity, or this cast throws; the same reference is
        // used later for navigation.
        homeActivity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);

        employeeNameTextbox = rootView.findViewById(R.id.employeeNameTextbox);
        mobileNumberTextbox = rootView.findViewById(R.id.mobileNumberTextbox);
        TextView emailTV = rootView.findViewById(R.id.emailTV);
        emailTextbox = rootView.findViewById(R.id.emailTextbox);
        statusTextbox = rootView.findViewById(R.id.statusTextbox);
        departNameTextbox = rootView.findViewById(R.id.departNameTextbox);
        sectionNameTextbox = rootView.findViewById(R.id.sectionNameTextbox);
        changePasswordButton = rootView.findViewById(R.id.changeMyPassword);
        changeEmailButton = rootView.findViewById(R.id.changeMyEmail);
        changeMobileButton = rootView.findViewById(R.id.changeMyMobile);
        changePasswordButton.setOnClickListener(this);
        changeEmailButton.setOnClickListener(this);
        changeMobileButton.setOnClickListener(this);

        // Without a model the text boxes keep their layout defaults.
        if (model != null) {
            employeeNameTextbox.setText(model.getResult().getName());
            mobileNumberTextbox.setText(model.getResult().getMobileNumber());
            emailTextbox.setText(model.getResult().getEmail());
            statusTextbox.setText(model.getResult().getStatus());
            departNameTextbox.setText(model.getResult().getDepartmentName());
            sectionNameTextbox.setText(model.getResult().getSectionName());
        }

        // This runs after the view lookups because it needs changeEmailButton to be assigned.
        updateEmailButtonVisibility();
        return rootView;

    }

    public void updateEmailButtonVisibility() {
        try {
            // The email change button is hidden for every user type except "DRIVER", ignoring
            // case. If the stored data cannot be read, the exception is printed and the button
            // stays visible.
            if (!preferenceUtils.getStoredUserData().getResult().getUserType().equalsIgnoreCase("DRIVER")) {
                changeEmailButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Each button passes its own AppConstants code to HomeActivity with null as the second
        // argument. The ids are distinct, so at most one branch runs per click.
        if (v.getId() == R.id.changeMyPassword) {
            homeActivity.onItemSelectListener(AppConstants.INT_CHANGE_PASSWORD, null);
        }

        if (v.getId() == R.id.changeMyEmail) {
            homeActivity.onItemSelectListener(AppConstants.INT_CHANGE_EMAIL, null);
        }

        if (v.getId() == R.id.changeMyMobile) {
            homeActivity.onItemSelectListener(AppConstants.INT_CHANGE_MOBILE, null);
        }

    }

    /**
     * Only stores the model. Calling this after the view exists has no effect on the displayed
     * fields.
     */
    public void setUserInfo(ProfileResponseModel model) {
        this.model = model;
    }


}
