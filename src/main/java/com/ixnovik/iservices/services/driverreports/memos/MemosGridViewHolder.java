/*
 * Looks up the title and image views once per row, so onBindViewHolder can set them without
 * searching the row again. It reads the ids country_name and country_photo from the row layout the
 * adapter inflates.
 */
package com.ixnovik.iservices.services.driverreports.memos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

/**
 * Holds the title and image views of one memo row.
 */
public class MemosGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView memoTitle;
    public ImageView memoImage;

    public MemosGridViewHolder(View itemView) {
        super(itemView);
        // The whole row gets this listener, but onClick is empty; only the image's listener set by
        // the adapter acts.
        itemView.setOnClickListener(this);

        memoTitle = itemView.findViewById(R.id.country_name);
        memoImage = itemView.findViewById(R.id.country_photo);
    }

    @Override
    public void onClick(View v) {

    }
}
