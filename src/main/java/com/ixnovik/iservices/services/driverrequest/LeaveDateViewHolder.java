/*
 * Looks up the item layout's container and day text view once, so the adapter can set the text,
 * colour and click listener on each bind without searching the view again.
 */
package com.ixnovik.iservices.services.driverrequest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

public class LeaveDateViewHolder extends RecyclerView.ViewHolder  {

    public final LinearLayout lLayoutDateContainer;
    public final TextView txtviewDay;

    public LeaveDateViewHolder(View itemView) {
        super(itemView);
        lLayoutDateContainer = itemView.findViewById(R.id.lLayoutDateContainer);
        txtviewDay = itemView.findViewById(R.id.txtviewDay);
    }
}
