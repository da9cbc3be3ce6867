/*
 * Holds the imgOrg ImageView, looked up once when the holder is created so that each bind reuses
 * it.
 */
package com.ixnovik.iservices.services.miscellaneous;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

public class OrgStructureViewHolder extends RecyclerView.ViewHolder {
    public ImageView orgImage;

    public OrgStructureViewHolder(View itemView) {
        super(itemView);
        orgImage = itemView.findViewById(R.id.imgOrg);
    }
}
