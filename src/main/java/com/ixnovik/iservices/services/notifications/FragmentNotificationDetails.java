/*
 * Shows one notification: its text, an optional link button, its age and a list of attachments
 * that open in PDFModuleActivity or in another app. setData stores the chosen notification and its
 * attachments and must be called before the fragment's view is built. onCreateView then wires the
 * views, fills them through populateUI and reports the item as read through updateReadStatus.
 * Replies to that request arrive in onSuccessResponse, which only logs them.
 */
package com.ixnovik.iservices.services.notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.PDFModuleActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.DateAndTimeUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class FragmentNotificationDetails extends BaseFragment implements ResponseHandler {
    public PreferenceUtils preferenceUtils;
    public HttpRequestManager requestManager;
    public View rootView;
    public Button linkButton;
    public TextView messageText;
    public TextView timeText;
    public AllNotificationsResponseModel.ResultBean.NotificationsBean notification;
    public HomeActivity homeActivity;

    /**
     * Empty means no link; populateUI sets it from the message, and the button's click handler
     * opens it.
     */
    public String link = "";

    public TextView attachmentsLabel;
    public ListView attachmentsList;
    public BaseAdapter attachmentsAdapter;
    /**
     * Filled by setData and shared with the attachments adapter; setData appends to it without
     * clearing it first.
     */
    public ArrayList<AllNotificationsResponseModel.ResultBean.NotificationsBean.AttachmentsBean> attachments = new ArrayList<>();

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cached view is returned on later calls, so the setup, the population and the
        // read-status request below happen once per instance.
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        this.homeActivity = (HomeActivity) getActivity();
        this.preferenceUtils = new PreferenceUtils(this.homeActivity);
        this.requestManager = new HttpRequestManager(this.homeActivity, this);
        this.rootView = inflater.inflate(R.layout.fragment_notification_details, (ViewGroup) null);
        LinearLayout notificationDetailsLayout = this.rootView.findViewById(R.id.notificationDetailsLayout);
        this.messageText = this.rootView.findViewById(R.id.notificationText);
        this.timeText = this.rootView.findViewById(R.id.notificationTime);
        this.linkButton = this.rootView.findViewById(R.id.linkBtn);
        // Hidden (GONE) until populateUI finds a link.
        this.linkButton.setVisibility(8);
        this.linkButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Whitespace around the link text is trimmed only here, at click time; the view
                // intent lets the system choose an app for the URI.
                Uri uri = Uri.parse(FragmentNotificationDetails.this.link.trim());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                FragmentNotificationDetails.this.startActivity(intent);
            }
        });

        this.attachmentsLabel = this.rootView.findViewById(R.id.attachmentsLabel);
        this.attachmentsList = this.rootView.findViewById(R.id.attachmentsList);
        // The adapter reads the attachments list filled by setData, which stays empty when setData
        // has not been called on this instance.
        this.attachmentsAdapter = new NotificationDetailsAttachmentAdapter(this.homeActivity, attachments);
        this.attachmentsList.setAdapter(attachmentsAdapter);
        // The label is hidden when there are no attachments; this is checked only once, after
        // setData has filled the list.
        this.attachmentsLabel.setVisibility(attachments.size() == 0 ? View.GONE : View.VISIBLE);
        this.attachmentsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The guard ignores clicks while the list is empty.
                if (attachments.size() > 0)
                {
                    // Attachments whose extension is pdf, in any letter case, open inside
                    // PDFModuleActivity with the file URL and fixed extras; every other type is
                    // handed to the system as a view intent.
                    if (attachments.get(position).getExtension().equalsIgnoreCase("pdf"))
                    {
                        Intent i = new Intent(FragmentNotificationDetails.this.homeActivity, PDFModuleActivity.class);
                        i.putExtra("PDF_FILE", attachments.get(position).getFileFullURL());
                        i.putExtra("CERTIFICATE_NAME", "attachmentPDF");
                        i.putExtra("IS_INSURANCE_PDF", false);
                        i.putExtra("IS_ATTACHMENT_PDF", true);
                        i.putExtra("INPUT_VALUE", "");
                        startActivity(i);
                    } else
                    {
                        Uri uri = Uri.parse(attachments.get(position).getFileFullURL());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        startActivity(intent);
                    }
                }
            }
        });


        // Without a notification from setData, the text views keep their layout contents and no
        // read-status request is sent.
        if (this.notification != null) {
            populateUI();
            updateReadStatus();
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();

        this.homeActivity.updateHeaderTitle(getString(R.string.notifications));
    }

    @Override // com.ixnovik.iservices.networkManager.ResponseHandler
    public void onSuccessResponse(Object resposeObject, String reuestFor) {
        if (resposeObject == null) {
            LogUtils.logError("Response: ", "null");
            return;
        }
        String currentLang = this.preferenceUtils.getCurrentLanguage();
        LogUtils.logError("Curr Lang: ", this.preferenceUtils.getCurrentLanguage());
        // Neither reply changes the screen; both branches only log.
        if (reuestFor.equals("get_all_notifications")) {
            LogUtils.logError("Response");
        }
        if (reuestFor.equals("update_notification_read_status")) {
            LogUtils.logError("Response: ", "update Read Status");
        }
    }

    public void populateUI() {
        String currentLanguage = this.preferenceUtils.getCurrentLanguage();
        String msg = "";
        // Example: "abcLINKxyz" splits into "abc" and "xyz", so "abc" is shown and the button
        // opens "xyz". A message with no separator, with two separators, or ending in one is shown
        // whole with the button hidden; split drops trailing empty strings, so "abcLINK" yields a
        // single part.
        String[] splitMsgs = this.notification.getMessage().split("LINK");
        if (splitMsgs.length != 2) {
            msg = this.notification.getMessage();
            this.link = "";
            this.linkButton.setVisibility(8);
        } else {
            msg = splitMsgs[0];
            this.link = splitMsgs[1];
        }
        this.messageText.setText(msg);
        // A link made only of spaces still counts as present here, because trimming happens only
        // when the button is clicked.
        if (!this.link.isEmpty()) {
            this.linkButton.setVisibility(0);
        } else {
            this.linkButton.setVisibility(8);
        }

        String content = this.notification.getCreatedDate();
        // The time text comes from DateAndTimeUtils.getTimePassed, applied to the created date
        // with a day-month-year pattern.
        this.timeText.setText(DateAndTimeUtils.getTimePassed(content, "dd-MM-yyyy"));
    }

    public void setData(int index, Object obj, int position) {
        // obj must be a NotificationsBean, or the cast throws ClassCastException; the list adapter
        // passes its item here.
        this.notification = (AllNotificationsResponseModel.ResultBean.NotificationsBean) obj;
        LogUtils.logError("setSelectionListener: ", " Notifications: index: " + index + " str: " + this.notification.getMessage() + " position " + position);
        // Appends to the list that the attachments adapter created in onCreateView will read.
        this.attachments.addAll(this.notification.getAttachments());
        LogUtils.logError("FragmentNotificationDetails: ", "index: " + index + " obj: " + obj.toString() + " position: " + position);
    }

    public void updateReadStatus() {
        UpdateStatusRequestModel requestModel = new UpdateStatusRequestModel();
        // Gson uses the field names as JSON keys and sends both values as strings, so an id of 42
        // goes out as "42" and the read flag as "true".
        requestModel.setNotificationID(Integer.toString(this.notification.getId()));
        requestModel.setIsRead("true");
        String jsonObj = new GsonBuilder().create().toJson(requestModel);
        this.requestManager.updateNotifcationReadStatus(jsonObj);
    }
}
