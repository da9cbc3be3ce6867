/*
 * Adapts insurance attachments to a ListView with the platform's one-line row layout. A recycled
 * row is reused when given, and only its text is set. The list is held by reference, so the owner
 * must call notifyDataSetChanged after changing it.
 */
package com.ixnovik.iservices.services.driverreports.insuranceInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the insurance attachments list: one line per attachment showing its file name.
 */
public class AttachmentsBaseAdapter extends BaseAdapter {

    private final Context context;
    private final List<InsuranceInfoResponseModel.ResultEntity.AttachmentsEntity> attachments;

    public AttachmentsBaseAdapter(Context context, List<InsuranceInfoResponseModel.ResultEntity.AttachmentsEntity> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows and getItem and getView
        // are never reached with it.
        return attachments == null ? 0 : attachments.size();
    }

    @Override
    public Object getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; either way the row's text is overwritten.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(attachments.get(position).getFileName());
        return convertView;
    }
}
