/*
 * Feeds a list of request entries into a RecyclerView. Each row is inflated from the
 * myrequest_item layout and wrapped in a MyRequestViewHolder, then filled with the entry's number,
 * name, submit date and status. A tap on a row passes that row's entry to the listener given at
 * construction. The adapter keeps the caller's list reference, so the row count and the bound text
 * come from that same list object.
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

public class MyRequestAdapter extends RecyclerView.Adapter<MyRequestViewHolder> {

    public Context context;
    public List<ProfileResponseModel.ResultEntity.MyRequestsEntity> mValues;

    public final OnRequestItemClickListener onItemClickListener;

    public MyRequestAdapter(Context context, List<ProfileResponseModel.ResultEntity.MyRequestsEntity> mValues, OnRequestItemClickListener listener) {

        this.context = context;
        this.mValues = mValues;
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout's params resolve against it.
        View myRequestView = LayoutInflater.from(parent.getContext()).inflate(R.layout.myrequest_item, parent, false);
        MyRequestViewHolder holder = new MyRequestViewHolder(myRequestView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRequestViewHolder holder, final int position) {

        holder.requestNo.setText(mValues.get(position).getRequestNumber());
        holder.requestName.setText(mValues.get(position).getRequestName());
        holder.submitDate.setText(mValues.get(position).getSubmitDate());
        holder.status.setText(mValues.get(position).getStatus());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, not a lookup made at click
                // time.
                onItemClickListener.onRequestItemClick(mValues.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
