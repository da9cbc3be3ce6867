/*
 * Shows each entity's image in a RecyclerView, loaded by Picasso from getFileFullURL with the
 * launcher icon as placeholder and error image. Tapping an image reports the whole list and the
 * tapped position to the listener given at construction. The list is held by reference, and
 * getItemCount reads its size on each call.
 */
package com.ixnovik.iservices.services.miscellaneous;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrgStructureAdapter extends RecyclerView.Adapter<OrgStructureViewHolder> {

    public interface OnItemClickListener {
        void getItemClickCallback(List<OrganisationResponseModel.ResultEntity> resultEntityList, int position);
    }

    public HomeActivity activity;
    public List<OrganisationResponseModel.ResultEntity> items;
    public OnItemClickListener itemClickListener;

    public OrgStructureAdapter(HomeActivity activity, OnItemClickListener itemClickListener, List<OrganisationResponseModel.ResultEntity> resultEntityList) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        items = resultEntityList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(OrgStructureViewHolder holder, final int position) {
        System.out.println("URL::: " + items.get(position).getFileFullURL());
        Picasso.get().load(items.get(position).getFileFullURL()).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(holder.orgImage);
        // A new listener is set on each bind, replacing the one from the holder's earlier
        // position, so a recycled holder reports the position it now shows.
        holder.orgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.getItemClickCallback(items, position);
            }
        });
    }

    @Override
    public OrgStructureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.org_structure_lisitem, parent, false);
        return new OrgStructureViewHolder(itemView);
    }
}
