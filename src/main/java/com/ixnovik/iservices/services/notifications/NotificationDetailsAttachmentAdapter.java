/*
 * Adapts one notification's attachments to a ListView. It inflates notification_attachment_item
 * only when no recycled row is offered and writes the file name into attachmentName. The list is
 * kept by reference, so the fragment must call notifyDataSetChanged after changing it.
 */
package com.ixnovik.iservices.services.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnovik.iservices.R;

import java.util.List;

/**
 * The attachments of one notification in FragmentNotificationDetails' list: one row per attachment,
 * showing its file name. A tap is handled by the fragment's item click listener.
 */
public class NotificationDetailsAttachmentAdapter extends BaseAdapter {
    private final Context context;
    private final List<AllNotificationsResponseModel.ResultBean.NotificationsBean.AttachmentsBean> attachments;

    public NotificationDetailsAttachmentAdapter(Context context, List<AllNotificationsResponseModel.ResultBean.NotificationsBean.AttachmentsBean> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
    public int getCount() {
        // The list must be non-null: the ListView asks for the count first, so a null list fails
        // right away.
        return attachments.size();
    }

    @Override
    public Object getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so the id the fragment's click listener receives equals the
        // position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.notification_attachment_item, parent, false);
        ((TextView) row.findViewById(R.id.attachmentName)).setText(attachments.get(position).getFileName());
        return row;
    }
}
