/*
 * Finds the five views of one overtime row once, when the holder is created, so each bind can
 * reach them without searching the layout again.
 */
package com.ixnovik.iservices.services.employeerequest.ovvertimeRequest;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

public class OvertimeRequestViewHolder extends RecyclerView.ViewHolder {

    public final TextView serialNumber, date, actualHours;
    public final EditText hours, details;

    public OvertimeRequestViewHolder(View view) {
        super(view);

        serialNumber = view.findViewById(R.id.serialNumberTV);
        date = view.findViewById(R.id.dateTV);
        actualHours = view.findViewById(R.id.actualHoursTV);
        hours = view.findViewById(R.id.hoursET);
        details = view.findViewById(R.id.detailsET);

        // Only date, hours and details are cleared here; serialNumber and actualHours keep the
        // layout's text until onBindViewHolder sets every one of them.
        date.setText("");
        hours.setText("");
        details.setText("");
    }
}
