/*
 * Shows a booked ticket's date, time, number, service and branch, along with a QR code built from
 * the stored user profile. The ticket arrives as JSON text in the fragment arguments, is parsed
 * with Gson in onCreate, and is bound in onViewCreated once the views are looked up. Without
 * arguments the model stays null and the views keep their inflated contents.
 */
package com.ixnovik.iservices.phase1_updates.queue_system;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.customization.modules.splash.ProfileData;
import com.google.gson.Gson;
import com.google.zxing.EncodeHintType;

import net.glxn.qrgen.android.QRCode;

/**
 * Shows a booked ticket and its QR code.
 */
public class TicketFragment extends BaseFragment {

    /**
     * Argument key that holds the ticket as JSON text from newInstance.
     */
    public static final String ARG_PARAM = "param1";

    public TextView dataTV;
    public TextView timeTV;
    public TextView ticketNumberValueTV;
    public TextView serviceNameValueTV;
    public TextView branchNameValueTV;
    public TicketModel ticketModel;
    public ImageView ivQrcode;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public TicketFragment() {
    }

    /**
     * Takes JSON rather than a model so the ticket fits in the argument Bundle and survives
     * recreation.
     */
    public static TicketFragment newInstance(String ticketModel) {
        TicketFragment fragment = new TicketFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, ticketModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String ticketModel = getArguments().getString(ARG_PARAM);
            // Gson fills the fields by name, matching the toJson call in QueueSystemFragment; a
            // null string gives a null model.
            this.ticketModel = new Gson().fromJson(ticketModel, TicketModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataTV = view.findViewById(R.id.dataTV);
        timeTV = view.findViewById(R.id.timeTV);
        ticketNumberValueTV = view.findViewById(R.id.ticketNumberValueTV);
        serviceNameValueTV = view.findViewById(R.id.serviceNameValueTV);
        branchNameValueTV = view.findViewById(R.id.branchNameValueTV);
        ivQrcode = view.findViewById(R.id.ivQrcode);
        // Runs after every lookup above, because updateView writes into these fields.
        updateView();
    }


    /**
     * Builds the QR bitmap from a vCard of the stored profile.
     */
    private void setQrCode() {
        ProfileData pref = new PrefrenceStorage(getContext()).getUserProfileInfo();

        // Profile values are inserted as they are, so a null value appears as the text null in the
        // vCard; the off colour 0 is fully transparent, so only the black modules are drawn.
        Drawable drawable = new BitmapDrawable(getResources(), QRCode.from("BEGIN:VCARD\n" +
                "VERSION:3.0\n" +
                "N:" + pref.getName() + "\n" +
                "ORG:" + pref.getDepartmentName() + "\n" +
                "TITLE:" + pref.getSectionName() + "\n" +
                "TEL;type=WORK:" + pref.getMobileNumber() + "\n" +
                "END:VCARD")
                .withHint(EncodeHintType.MARGIN, 0) // 0 to hide border
                .withCharset("UTF-8")
                .withColor(ContextCompat.getColor(getContext(), R.color.colorBlack), 0)
                .bitmap());
        // Set as the background, so the bitmap is stretched to the image view's bounds.
        ivQrcode.setBackground(drawable);

    }

    private void updateView() {
        // With no parsed ticket, the texts and the QR code stay as inflated.
        if (ticketModel == null)
            return;

        dataTV.setText(ticketModel.getDate());
        timeTV.setText(ticketModel.getTime());
        ticketNumberValueTV.setText(ticketModel.getTicketNumber());
        serviceNameValueTV.setText(ticketModel.getServiceName());
        branchNameValueTV.setText(ticketModel.getBranchName());
        setQrCode();
    }


}
