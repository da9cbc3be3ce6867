/*
 * Looks up a service row's icon, title, container and nested sub-service RecyclerView once when
 * the row is inflated, so binding reuses these references.
 */
package com.ixnovik.iservices.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

public class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconMV;
    public final TextView titleTV;
    public final LinearLayout itemService;
    public final RecyclerView subservicerecycleView;

    public ServiceViewHolder(View view) {
        super(view);
        titleTV=view.findViewById(R.id.titleTV);
        iconMV=view.findViewById(R.id.iconIV);
        itemService = view.findViewById(R.id.itemService);
        // Holds the grid that ServiceAdapter fills with the row's sub services.
        subservicerecycleView=view.findViewById(R.id.subservicerecycleView);

    }
}
