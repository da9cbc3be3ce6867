/*
 * RecyclerView adapter that shows complaint entries using the mycases_item layout and
 * MyRequestViewHolder. It binds each complaint's reference number, date received and status.
 */
package com.ixnovik.iservices.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

import java.util.List;

public class MyCasesAdapter extends RecyclerView.Adapter<MyRequestViewHolder> {
    public List<ProfileResponseModel.ResultEntity.MyComplaintsEntity> mValues;
    public Context context;

    public MyCasesAdapter(Context context, List<ProfileResponseModel.ResultEntity.MyComplaintsEntity> items) {
        this.context = context;
        mValues = items;
    }

    @NonNull
    @Override
    public MyRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mycases_item, parent, false);
        return new MyRequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyRequestViewHolder holder, int position) {
        // Each row reads three getters from the complaint at the same position.
        holder.referenceNoTV.setText(mValues.get(position).getReferenceNumber());
        holder.dateReceivedTV.setText(mValues.get(position).getDateReceived());
        holder.status.setText(mValues.get(position).getStatus());
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter shows an empty list instead of throwing.
        return mValues != null ? mValues.size() : 0;
    }
}
