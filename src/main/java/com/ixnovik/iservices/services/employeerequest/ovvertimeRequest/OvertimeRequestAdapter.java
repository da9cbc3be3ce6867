/*
 * Shows overtime rows in a RecyclerView, one per OverTimeItemModel, with date and actual hours as
 * plain text and hours and task details as editable fields. Each bind fills the row's views from
 * the list, then attaches text watchers that write every edit back into the item at that position.
 * Each watcher is also stored as its view's tag, so the next bind of the recycled holder can
 * remove it first. Because editedValues and mValues are the same list, retrieveData returns the
 * caller's own items with the user's edits applied.
 */
package com.ixnovik.iservices.services.employeerequest.ovvertimeRequest;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;

import java.util.List;

public class OvertimeRequestAdapter extends RecyclerView.Adapter<OvertimeRequestViewHolder> {

    public List<OverTimeItemModel> mValues;
    public Context context;
    /**
     * currentRow and numberOfRows are static, so all instances of this adapter share them;
     * constructing a new adapter resets both.
     */
    public static int currentRow = 1;
    /**
     * Fixed at construction from mValues.size(), so adding or removing list items later does not
     * change getItemCount; for example, a list of 5 passed in keeps showing 5 rows even if it
     * grows to 6.
     */
    public static int numberOfRows;
    public List<OverTimeItemModel> editedValues;

    public OvertimeRequestAdapter(Context context, List<OverTimeItemModel> mValues) {
        this.context = context;
        this.mValues = mValues;
        // Assigns the same list reference, not a copy, so edits written through editedValues
        // change the items in mValues and in the caller's list.
        this.editedValues = mValues;
        numberOfRows = mValues.size();
        currentRow = 1;
    }


    @Override
    public int getItemCount() {
        return numberOfRows;
    }

    @Override
    public void onBindViewHolder(final OvertimeRequestViewHolder holder, final int position) {

        LogUtils.logError("position::" + (position));

        holder.serialNumber.setText(Integer.toString(position + 1));
        LogUtils.logError("currentRow::" + (currentRow));

        // Detach watchers left from an earlier binding of this recycled holder
        if (holder.hours.getTag() instanceof TextWatcher) {
            holder.hours.removeTextChangedListener((TextWatcher) holder.hours.getTag());
        }
        if (holder.details.getTag() instanceof TextWatcher) {
            holder.details.removeTextChangedListener((TextWatcher) holder.details.getTag());
        }

        // Text is set only after the old watchers are detached and before the new ones are
        // attached; otherwise setText would fire the previous binding's watcher and write this
        // row's values into the earlier position.
        holder.date.setText(mValues.get(position).getDate());
        holder.actualHours.setText(mValues.get(position).getActualHours());
        holder.hours.setText(mValues.get(position).getHours());
        holder.details.setText(mValues.get(position).getTaskdetails());

        TextWatcher hoursWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Stores the whole current text on every change, so clearing the field saves an empty
            // string, not null.
            @Override
            public void afterTextChanged(Editable s) {
                ((OverTimeItemModel) getBackingValues(OvertimeRequestAdapter.this)
                        .get(position)).setHours(s.toString());
            }
        };
        holder.hours.addTextChangedListener(hoursWatcher);
        // Keeping the watcher in the tag is what lets the next bind of this holder find and remove
        // it.
        holder.hours.setTag(hoursWatcher);


        TextWatcher detailsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((OverTimeItemModel) getBackingValues(OvertimeRequestAdapter.this)
                        .get(position)).setTaskdetails(s.toString());
            }
        };
        holder.details.addTextChangedListener(detailsWatcher);
        holder.details.setTag(detailsWatcher);


    }

    /**
     * Returns the raw list that receives edits; this is the same reference as editedValues.
     */
    public static List getBackingValues(OvertimeRequestAdapter adapter) {
        // Returning a raw List makes callers cast each element, as both watchers do.
        return adapter.editedValues;
    }

    @Override
    public OvertimeRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = inflater.inflate(R.layout.overtime_item, parent, false);
        OvertimeRequestViewHolder viewHolder = new OvertimeRequestViewHolder(v);
        return viewHolder;
    }

    /**
     * Returns the live list, not a snapshot, so further typing keeps changing the list the caller
     * holds.
     */
    public List<OverTimeItemModel> retrieveData() {
        return editedValues;
    }
}
