/*
 * Displays a list of day numbers as calendar cells and colours each one red and bold when it is
 * among the available leave dates, or gray otherwise. A zero entry is shown as "-". The text
 * colour set in onBindViewHolder is the only record of whether a cell can be picked: the click
 * listener reads it back and passes only red cells' text to the CallbackDateSelected supplied at
 * construction.
 */
package com.ixnovik.iservices.services.driverrequest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.models.AvailableLeaveDatesModel;

import java.util.List;

public class AvilableLeaveDateAdapter extends RecyclerView.Adapter<LeaveDateViewHolder> {

    public List<Integer> allDaysInList;
    public AvailableLeaveDatesModel availableLeaveDates;
    public Context mContext;
    public CallbackDateSelected dateSelectedCallback;

    /**
     * Stores the list, model and callback as given, so changes made to the list outside the
     * adapter show up only once the adapter is told to rebind.
     */
    public AvilableLeaveDateAdapter(Context mContext, List<Integer> allDaysInList, AvailableLeaveDatesModel availableLeave, AvilableLeaveDateAdapter.CallbackDateSelected callback) {
        this.mContext = mContext;
        this.allDaysInList = allDaysInList;
        this.availableLeaveDates = availableLeave;
        this.dateSelectedCallback = callback;
    }

    // Logic to decide which date to display in red color and which of them to display in gray color.
    private boolean isAllowToSelect(int position) {


        boolean isAllow = false;

        // Each result entry is parsed with Integer.parseInt on every bind, so a non-numeric entry
        // throws NumberFormatException. For example, day 12 against the result ["5","12"] matches
        // on the second entry and returns true.
        int currentDate = allDaysInList.get(position);

        // Iterating out all dates which are available to select !
        for (int i = 0; i < availableLeaveDates.getResult().size(); i++) {
            if (currentDate == Integer.parseInt(availableLeaveDates.getResult().get(i))) {
                isAllow = true;
                break;
            }

        }

        return isAllow;
    }

    @Override
    public int getItemCount() {
        return allDaysInList.size();
    }

    @Override
    public void onBindViewHolder(final LeaveDateViewHolder holder, int position) {

        if (allDaysInList.get(position) == 0) {
            holder.txtviewDay.setText("-");
        } else {

            // Setting text to text-view !
            holder.txtviewDay.setText("" + String.valueOf(allDaysInList.get(position)));
        }

        // Checking logic that decide, which date is selectable and which of them is not !
        if (isAllowToSelect(position)) {
            // Red is the selectable marker that onClick tests against, so changing these colours
            // also changes which cells can be clicked.
            holder.txtviewDay.setTextColor(Color.RED);
            holder.txtviewDay.setTypeface(holder.txtviewDay.getTypeface(), Typeface.BOLD);
        } else {
            // Gray must be set on every bind, because recycled holders keep the previous cell's
            // colour.
            holder.txtviewDay.setTextColor(Color.GRAY);
            holder.txtviewDay.setTypeface(holder.txtviewDay.getTypeface(), Typeface.NORMAL);

        }

        // Date select changed listener !
        holder.lLayoutDateContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is created again on each bind, and it decides from the colour the
                // text has when tapped rather than from the position.
                if (holder.txtviewDay.getCurrentTextColor() == Color.GRAY) {
                    LogUtils.logError("NOT ALLOWED", "Selected date is not allowed to choose.");
                    return;
                }

                // Passing selected date to the callback !
                dateSelectedCallback.getSelectedDateFromLeavePicker(holder.txtviewDay.getText());
            }
        });

    }

    @Override
    public LeaveDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_calendar, parent, false);
        return new LeaveDateViewHolder(view);
    }

    public interface CallbackDateSelected {

        /**
         * Receives the cell's CharSequence typed as Object, such as "12" for a red day cell.
         */
        void getSelectedDateFromLeavePicker(Object text);

    }

}
