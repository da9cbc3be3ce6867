/*
 * Serves as the view side of a change-password screen whose checks are made by
 * ChangePasswordPresenter. onCreateView inflates and binds the three password fields and their
 * labels. It then creates the presenter with this fragment and the activity as context, and routes
 * the submit button to presenter.submitClicked. The presenter reads the trimmed passwords through
 * the getters and calls the show...Error and show...Success methods to colour each field and
 * label; none of them uses its int code argument. successfullyPasswordChanged logs the user out of
 * the app.
 */
package com.ixnovik.iservices.change;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.base.BaseFragment;

public class FragmentChangePassword extends BaseFragment implements ChangePasswordView, View.OnClickListener {

    public EditText oldPasswordTextbox, newPasswordTextbox, confirmPasswordTextbox;
    public Button submitButton;
    public ChangePasswordPresenter presenter;
    public View rootView;
    public TextView oldPasswordLabel, newPasswordLabel, confirmPasswordLabel;

    @Override
    public void clearAll() {
        oldPasswordTextbox.setText("");
        newPasswordTextbox.setText("");
        confirmPasswordTextbox.setText("");
    }

    @Override
    public String getConfirmPassword() {
        // The getters trim their text, so spaces at either end are not part of what the presenter
        // receives.
        return confirmPasswordTextbox.getText().toString().trim();
    }

    @Override
    public String getNewPassword() {
        return newPasswordTextbox.getText().toString().trim();
    }

    @Override
    public String getOldPassword() {
        return oldPasswordTextbox.getText().toString().trim();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.submitButton:
                presenter.submitClicked();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built once and kept in rootView. A later call returns it as it is, with the
        // same presenter and listeners.
        if(rootView != null)
            return  rootView;

        rootView = inflater.inflate(R.layout.fragment_change_password, null);
        oldPasswordTextbox = rootView.findViewById(R.id.oldPasswordTextbox);
        newPasswordTextbox = rootView.findViewById(R.id.newPasswordTextbox);
        confirmPasswordTextbox = rootView.findViewById(R.id.confirmPasswordTextbox);
        submitButton = rootView.findViewById(R.id.submitButton);
        oldPasswordLabel = rootView.findViewById(R.id.oldPasswordLabel);
        newPasswordLabel = rootView.findViewById(R.id.newPasswordLabel);
        confirmPasswordLabel = rootView.findViewById(R.id.confirmPasswordLabel);
        submitButton.setOnClickListener(this);

        // The presenter must exist before the first click, so it is created together with the view
        // and gets getActivity() as its context at that moment.
        presenter = new ChangePasswordPresenter(this);
        presenter.setContext(getActivity());

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showConfirmPasswordError(int code) {
        confirmPasswordTextbox.setBackgroundResource(R.drawable.textbox_error_bg);
        confirmPasswordLabel.setTextColor(Color.RED);
    }

    @Override
    public void showConfirmPasswordSuccess(int code) {
        confirmPasswordTextbox.setBackgroundResource(R.drawable.textbox_bg);
        confirmPasswordLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void showNewPasswordError(int code) {
        newPasswordTextbox.setBackgroundResource(R.drawable.textbox_error_bg);
        newPasswordLabel.setTextColor(Color.RED);
    }

    @Override
    public void showNewPasswordSuccess(int code) {
        newPasswordTextbox.setBackgroundResource(R.drawable.textbox_bg);
        newPasswordLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void showNotMatchingError(int code) {
        confirmPasswordTextbox.setBackgroundResource(R.drawable.textbox_error_bg);
        confirmPasswordLabel.setTextColor(Color.RED);
        // Appends " Not Matching" to the current label text. showNotMatchingSuccess restores the
        // label to the confirmPassword string.
        confirmPasswordLabel.setText(confirmPasswordLabel.getText().toString()+" Not Matching");
    }

    @Override
    public void showNotMatchingSuccess(int code) {
        confirmPasswordTextbox.setBackgroundResource(R.drawable.textbox_error_bg);
        confirmPasswordLabel.setTextColor(Color.BLACK);
        confirmPasswordLabel.setText(getResources().getString(R.string.confirmPassword));
    }

    @Override
    public void showOldPasswordError(int code) {
        oldPasswordTextbox.setBackgroundResource(R.drawable.textbox_error_bg);
        oldPasswordLabel.setTextColor(Color.RED);
    }

    @Override
    public void showOldPasswordSuccess(int code) {
        oldPasswordTextbox.setBackgroundResource(R.drawable.textbox_bg);
        oldPasswordLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void successfullyPasswordChanged() {

        // A successful change ends the session: doLogoutFromApp is called with the current
        // activity and false.
        MyApp.doLogoutFromApp(getActivity(), false);

    }
}
