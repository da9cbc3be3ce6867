/*
 * Shows the notifications list inside HomeActivity and opens a details screen for a tapped item.
 * onCreateView builds the view once and requests all notifications through HttpRequestManager,
 * with this fragment as the response handler, and onResume requests them again. onSuccessResponse
 * hands the returned notifications to NotificationsAdapter, passing itself as the selection
 * listener, and pushes the unread count to the activity's badge. A tapped row reaches
 * setSelectionListener, which gives the item to a new FragmentNotificationDetails and asks the
 * activity to show it.
 */
package com.ixnovik.iservices.services.notifications;

import android.os.Bundle;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentGetAllNotifications extends BaseFragment implements ResponseHandler, NotificationsAdapter.OnNotificationSelectListener {
    public NotificationsAdapter adapter;
    public HomeActivity homeActivity;
    public LinearLayoutManager layoutManager;
    public PreferenceUtils preferenceUtils;
    public RecyclerView recyclerView;
    public HttpRequestManager requestManager;
    public View rootView;

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView is cached, so on later calls the same view is returned and none of the setup
        // below runs again; the request in onResume still refreshes the list.
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        HomeActivity.notifCount = 0;
        // The cast requires that this fragment is hosted by HomeActivity; homeActivity is used
        // again by onResume and the response callbacks.
        this.homeActivity = (HomeActivity) getActivity();
        this.preferenceUtils = new PreferenceUtils(this.homeActivity);
        this.requestManager = new HttpRequestManager(this.homeActivity, this);
        this.requestManager.getAllNotifications();
        this.rootView = inflater.inflate(R.layout.fragment_get_all_notifications, (ViewGroup) null);
        // Orientation 1 is vertical, and the list is not reversed.
        this.layoutManager = new LinearLayoutManager(this.homeActivity, 1, false);
        this.adapter = new NotificationsAdapter(this.homeActivity);
        this.recyclerView = this.rootView.findViewById(R.id.notificationsRecylerView);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView and on each return to the fragment, so the list is
        // requested twice on first showing and once more on every resume.
        this.homeActivity.updateHeaderTitle(getString(R.string.notifications));
        this.requestManager.getAllNotifications();
        this.adapter.notifyDataSetChanged();
    }

    @Override // com.ixnovik.iservices.networkManager.ResponseHandler
    public void onSuccessResponse(Object resposeObject, String reuestFor) {
        if (resposeObject == null) {
            LogUtils.logError("Response: ", "null");
            return;
        }
        String currentLang = this.preferenceUtils.getCurrentLanguage();
        LogUtils.logError("Curr Lang: ", this.preferenceUtils.getCurrentLanguage());
        // Only the all-notifications reply is handled; replies with other request tags are
        // ignored.
        if (reuestFor.equals("get_all_notifications")) {
            AllNotificationsResponseModel model = (AllNotificationsResponseModel) resposeObject;
            // A reply without a status is dropped, and the list keeps its previous contents.
            if (model.getStatus() == null) {
                return;
            }
            // Copies into a new list, which the adapter then keeps as its own data.
            List<AllNotificationsResponseModel.ResultBean.NotificationsBean> notificationsArray = new ArrayList<>();
            notificationsArray.addAll(model.getResult().getNotifications());
            LogUtils.logError("RESPONSE: ", "notifications array: " + notificationsArray.toString());
            this.adapter.updateListOfItems(notificationsArray, currentLang, this);
            try {
                // The unread count comes from the reply's count object; the try block keeps a
                // failure here, such as a missing count object, from skipping the list refresh
                // that follows.
                MyApp.notifCount = 0;
                MyApp.notifCount = model.getResult().getTCount().getUnread();
                LogUtils.logError("RESPONSE: ", "Unread Notif Count: " + notificationsArray.size());
                this.homeActivity.handleNotifCount();
                this.homeActivity.makeBadge();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override // com.ixnovik.iservices.services.notifications.NotificationsAdapter.OnNotificationSelectListener
    public void setSelectionListener(int index, Object str, int position) {
        // Null items are ignored. Otherwise setData must run before the new fragment builds its
        // view, because its onCreateView reads the notification and attachments that setData
        // stores.
        if (str != null) {
            FragmentNotificationDetails detailsFragment = new FragmentNotificationDetails();
            detailsFragment.setData(index, str, position);
            this.homeActivity.onItemSelectListener(AppConstants.SHOW_NOTIFICATION_DETAILS, detailsFragment);
        }
    }
}
