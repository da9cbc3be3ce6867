/*
 * Profile screen with three tab buttons: user info, my requests and my complaints. onCreateView
 * inflates the layout only once, caches it in rootView and hands the tab views to a
 * ProfilePresenter. Tab clicks and the ProfileView callback getResponse both go to
 * presenter.tabSelection along with the last stored response. The presenter answers through
 * changeView, which swaps a child page into containerProfile. openMyRequestsDirectly sets which
 * tab getResponse opens first.
 */
package com.ixnovik.iservices.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

public class FragmentProfile extends BaseFragment implements View.OnClickListener, ProfileView {
    public LinearLayout myComplaintsLayout;
    public ProfilePresenter profilePresenter;
    public CardView userTabButton, myRequestTabButton, myComplaintsTabButton;
    public TextView userInfoTV, myRequestTV, myComplaintsTV;
    public ImageView userInfoIV, myRequestIV, myComplaintsIV;
    public HomeActivity homeActivity;
    public ProfileResponseModel profileResponse;
    public View rootView;
    public PreferenceUtils preferenceUtils;
    public boolean openRequestsDirectly;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // When the fragment's view is recreated, the cached view comes back unchanged, and the
        // listeners and presenter are not rebuilt.
        if (rootView != null) {
            //prevent ui from inflating again when already inflated
            LogUtils.logError("FragmentProfile onCreateView:: return rootView");
        } else {
            LogUtils.logError("FragmentProfile onCreateView:: inflate rootView");
            // The host activity must be a HomeActivity, or this cast throws.
            homeActivity = (HomeActivity) getActivity();
            preferenceUtils = new PreferenceUtils(homeActivity);
            // Inflating with a null parent means the root's XML layout params are not resolved
            // against the container.
            rootView = inflater.inflate(R.layout.fragment_profile, null);
            userTabButton = rootView.findViewById(R.id.userinfoTab);
            myRequestTabButton = rootView.findViewById(R.id.myRequestTab);
            myComplaintsTabButton = rootView.findViewById(R.id.myComplaintsTab);
            myComplaintsLayout = rootView.findViewById(R.id.myComplaintsLayout);
            userInfoTV = rootView.findViewById(R.id.userInfoTV);
            myRequestTV = rootView.findViewById(R.id.myRequestTV);
            myComplaintsTV = rootView.findViewById(R.id.myComplaintsTV);
            userInfoIV = rootView.findViewById(R.id.userInfoIV);
            myRequestIV = rootView.findViewById(R.id.myRequestIV);
            myComplaintsIV = rootView.findViewById(R.id.myComplaintsIV);
            // The complaints tab is visible by default. It is hidden only when the stored user
            // type equals "EMPLOYEE", ignoring case.
            myComplaintsLayout.setVisibility(View.VISIBLE);
            // Any exception, such as missing stored user data, is printed and leaves the
            // complaints tab visible.
            try {
                if (preferenceUtils.getStoredUserData().getResult().getUserType().equalsIgnoreCase("EMPLOYEE")) {
                    myComplaintsLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            userTabButton.setOnClickListener(this);
            myRequestTabButton.setOnClickListener(this);
            myComplaintsTabButton.setOnClickListener(this);

            profilePresenter = new ProfilePresenter(this);
            profilePresenter.setContext(getActivity());
            profilePresenter.initTab(userTabButton, myRequestTabButton, myComplaintsTabButton);
            profilePresenter.initTV(userInfoTV, myRequestTV, myComplaintsTV);
            profilePresenter.initIV(userInfoIV, myRequestIV, myComplaintsIV);
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // profileResponse is null until getResponse has run, so early clicks pass null to the
        // presenter.
        profilePresenter.tabSelection(v.getId(), profileResponse);
    }

    @Override
    public void getResponse(Object model) {
        // The incoming object must be a ProfileResponseModel, or this cast throws.
        profileResponse = (ProfileResponseModel) model;

        //default select the appropriate tab on fragment launch
        LogUtils.logError("FragmentProfile::getResponse openRequestsDirectlyValue " + openRequestsDirectly);
        // When the flag is true the requests tab is opened; otherwise the user info tab is.
        if (openRequestsDirectly) {
            LogUtils.logError("index == 2:::if Statement true");
            profilePresenter.tabSelection(R.id.myRequestTab, profileResponse);
        } else {
            profilePresenter.tabSelection(R.id.userinfoTab, profileResponse);
        }
    }

    @Override
    public void changeView(int index, final ProfileResponseModel model) {
        switch (index) {
            case 0: {
                //User Info
                FragmentProfileUserInfo fragmentProfileUserInfo = new FragmentProfileUserInfo();
                // commit() schedules the transaction, so setUserInfo runs before the new
                // fragment's onCreateView reads its model.
                changeFragment(fragmentProfileUserInfo);
                fragmentProfileUserInfo.setUserInfo(model);
                break;
            }
            case 1: {
                //My Request
                FragmentProfileMyRequest fragmentProfileMyRequest = new FragmentProfileMyRequest();
                changeFragment(fragmentProfileMyRequest);
                fragmentProfileMyRequest.getMyRequestData(model);
                break;
            }
            case 2: {
                // MyCases
                FragmentProfileMyCases fragmentProfileMyCases = new FragmentProfileMyCases();
                changeFragment(fragmentProfileMyCases);
                fragmentProfileMyCases.getMyRequestData(model);
                break;
            }
        }
    }

    private void changeFragment(Fragment fragment) {
        // The activity's fragment manager is used, so containerProfile is looked up in the
        // activity's view hierarchy.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.containerProfile, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header title is reset on every resume because other screens share the same
        // HomeActivity header.
        homeActivity.updateHeaderTitle(getString(R.string.myProfile));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logError("FragmentProfile onDestroy called");
    }

    /**
     * Only a call made before getResponse changes which tab opens first.
     */
    public void openMyRequestsDirectly(boolean openMyRequestDirectly) {
        openRequestsDirectly = openMyRequestDirectly;
        LogUtils.logError("FragmentProfile openMyRequestsDirectly " + openRequestsDirectly);
    }

}
