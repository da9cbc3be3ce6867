/*
 * Caches the text views of one request row so the adapter can set their text on each bind without
 * searching the view tree again. All lookups happen once, in the constructor, by id within the
 * given row view. An id that is absent from that layout leaves its field null.
 */
package com.ixnovik.iservices.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

public class MyRequestViewHolder extends RecyclerView.ViewHolder{

    public final TextView requestNo;
    public final TextView requestName;
    public final TextView submitDate;
    public final TextView status;
    public final TextView referenceNoTV;
    public final TextView dateReceivedTV;

    public MyRequestViewHolder(@NonNull View myRequestItemView) {
        super(myRequestItemView);

        requestNo = myRequestItemView.findViewById(R.id.requestNoTV);
        requestName = myRequestItemView.findViewById(R.id.requestNameTV);
        submitDate = myRequestItemView.findViewById(R.id.submitDateTV);
        status = myRequestItemView.findViewById(R.id.statusTV);
        referenceNoTV = myRequestItemView.findViewById(R.id.referenceNoTV);
        dateReceivedTV = myRequestItemView.findViewById(R.id.dateReceivedTV);
    }
}
