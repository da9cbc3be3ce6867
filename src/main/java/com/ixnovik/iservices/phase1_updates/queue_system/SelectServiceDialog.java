/*
 * Dialog for picking a group and a service and booking a ticket that then appears on the queue
 * screen. newInstance stores the waiting count in the arguments and onCreate reads it back.
 * onCreateDialog builds an empty AlertDialog, and onCreateView inflates the layout, wires it up
 * and sets it as that dialog's view. When a ticket is booked, the selected spinner texts go into a
 * TicketModel that is handed to the QueueSystemFragment before the dialog closes.
 */
package com.ixnovik.iservices.phase1_updates.queue_system;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import com.ixnovik.iservices.R;

import java.util.ArrayList;
import java.util.List;

public class SelectServiceDialog extends DialogFragment {
    public AppCompatSpinner selectGroupSP;
    public TextView qsvalueTV;
    public AppCompatSpinner selectServiceSP;
    public Button bookTicketBtn;
    public AlertDialog alertDialog;
    public QueueSystemFragment queueSystemFragment;
    public String totalWaiting;
    /**
     * Argument key for the waiting count text shown in the dialog.
     */
    public static final String ARG_TOTAL_WAITING = "arg_total_waiting";

    public SelectServiceDialog() {
        // Required empty public constructor
    }

    /**
     * Passing the count through the arguments, not a field, lets it come back when the system
     * recreates the dialog.
     */
    public static SelectServiceDialog newInstance(String totalWaiting) {
        SelectServiceDialog fragment = new SelectServiceDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TOTAL_WAITING, totalWaiting);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            totalWaiting = getArguments().getString(ARG_TOTAL_WAITING);
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Built with no view here; DialogFragment calls onCreateView after this, so alertDialog is
        // already set when onCreateView adds the layout with setView.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        alertDialog = builder.create();
        return alertDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_service_dialog, container, false);

        initView(v);
        alertDialog.setView(v);

        // The layout lives in the alert dialog; handing it back as well would make DialogFragment set it as the
        // dialog's content before show(), which the alert dialog rejects.
        return null;
    }

    private void initView(View v) {
        selectGroupSP = v.findViewById(R.id.selectGroupSP);
        qsvalueTV = v.findViewById(R.id.qs_valueTV);
        selectServiceSP = v.findViewById(R.id.selectServiceSP);
        bookTicketBtn = v.findViewById(R.id.bookTicketBtn);
        // Shows the count given to newInstance; with no arguments it is null and the text appears
        // empty.
        qsvalueTV.setText(totalWaiting);
        bookTicketBtn.setOnClickListener(view -> onBookTicket());
        View btnCancel = v.findViewById(R.id.cancelBtn);
        // Cancel closes the dialog without building a ticket.
        btnCancel.setOnClickListener(view -> SelectServiceDialog.this.dismiss());
        selectGroupSP.setPrompt("sadfasdfas");


        List<String> selectGroupList = new ArrayList<>();
        // The first entry of each list is what the spinner shows until the user picks another.
        selectGroupList.add("Select Group");
        selectGroupList.add("Finance");
        selectGroupList.add("option1");

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, selectGroupList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        List<String> selectServiceList = new ArrayList<>();
        selectServiceList.add("Select Service");
        selectServiceList.add("service1");
        selectServiceList.add("service1");

        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, selectServiceList);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        selectGroupSP.setAdapter(spinnerArrayAdapter);
        selectServiceSP.setAdapter(spinnerArrayAdapter2);




    }

    /**
     * Reads the current spinner selections; the other ticket fields are fixed values. Uses the
     * fragment from setQueueSystemFragment, or the parent QueueSystemFragment after recreation.
     */
    private void onBookTicket() {
        // getSelectedItem returns the adapter entry, so an untouched spinner gives its first
        // entry, for example Select Group as the branch name.
        String branchName = selectGroupSP.getSelectedItem().toString();
        String serviceName = selectServiceSP.getSelectedItem().toString();

        TicketModel ticketModel = new TicketModel();
        ticketModel.setDate("10/10/2019");
        ticketModel.setTime("12:09 PM");
        ticketModel.setTicketNumber("066");
        ticketModel.setServiceName(serviceName);
        ticketModel.setBranchName(branchName);
        if (queueSystemFragment == null && getParentFragment() instanceof QueueSystemFragment) {
            queueSystemFragment = (QueueSystemFragment) getParentFragment();
        }
        // If neither reference is available the ticket is dropped, and the dialog still closes.
        if (queueSystemFragment != null) {
            queueSystemFragment.addTicketView(ticketModel);
        }
        dismiss();
    }

    /**
     * QueueSystemFragment calls this right after newInstance and before show.
     */
    public void setQueueSystemFragment(QueueSystemFragment queueSystemFragment) {
        this.queueSystemFragment = queueSystemFragment;
    }
}
