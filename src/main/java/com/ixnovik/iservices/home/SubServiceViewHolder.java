/*
 * Finds the row container, title and icon once by id when the row is created, so SubServiceAdapter
 * can fill them on each bind without looking them up again.
 */
package com.ixnovik.iservices.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

public class SubServiceViewHolder extends RecyclerView.ViewHolder {

    /**
     * This is the view the adapter attaches the click listener to, so clicks on the row register
     * here.
     */
    public final LinearLayout itemService;
    public final TextView titleTV;
    public final ImageView iconMV;

    public SubServiceViewHolder(View view) {
        super(view);
        titleTV = view.findViewById(R.id.titleTV);
        iconMV = view.findViewById(R.id.iconIV);
        itemService=view.findViewById(R.id.itemService);

    }
}
