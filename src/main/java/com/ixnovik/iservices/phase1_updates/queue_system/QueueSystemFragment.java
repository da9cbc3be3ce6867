/*
 * Queue screen view that shows the total waiting count and the average serving time, with a
 * blocking loader while the location is fetched and a booking flow that ends with a ticket shown
 * inside it. The presenter is created in onCreate and started from onCreateView. Through
 * QueueSystemListener it shows or hides the loader, replaces the content with an error view, or
 * refills the counts. The book button opens SelectServiceDialog as a child dialog, and that dialog
 * calls addTicketView to put a TicketFragment into the content area.
 */
package com.ixnovik.iservices.phase1_updates.queue_system;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.google.gson.Gson;

public class QueueSystemFragment extends BaseFragment implements QueueSystemListener {
    public View bookTicketBtn;
    public ViewGroup queueSystemContainer;
    public ViewGroup queueSystemContent;

    public TextView totalWaitingTitleTv;
    public TextView averageTimeTitleTv;
    public TextView totalWaitingValueTv;
    public TextView averageTimeValueTv;
    public TextView averageTimeBottomTv;
    public QueueSystemPresenter presenter;
    public Dialog loaderDialog = null;
    public ViewGroup content;

    public static QueueSystemFragment newInstance() {
        return new QueueSystemFragment();
    }

    /**
     * Built only once and cannot be cancelled by back or an outside touch, so it stays up until
     * hideLoadiing dismisses it.
     */
    private void initLoaderDialog() {
        if (loaderDialog == null) {
            loaderDialog = new Dialog(getActivity());
            loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loaderDialog.setContentView(R.layout.custom_loader_dialog);
            loaderDialog.setCancelable(false);
            loaderDialog.getWindow().getAttributes().windowAnimations = R.style.LoaderDiaogAnim;
            loaderDialog.setCanceledOnTouchOutside(false);
            loaderDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } else {
            LogUtils.logError("Dialog Loader: ", "Dialog Loader is already initialize, just show it");
        }

    }

    private void initView(View v) {
        queueSystemContainer = v.findViewById(R.id.queueSystemContainer);
        queueSystemContent = v.findViewById(R.id.queueSystemContent);
        bookTicketBtn = v.findViewById(R.id.bookTicketBtn);
        content = v.findViewById(R.id.content);

        View totalWaitingLayout = v.findViewById(R.id.totalWaitLayout);
        // Both info blocks use the same child ids, so each TextView is looked up inside its own
        // block rather than from the root.
        totalWaitingTitleTv = totalWaitingLayout.findViewById(R.id.qs_titleTV);
        totalWaitingValueTv = totalWaitingLayout.findViewById(R.id.qs_valueTV);

        View averageTimeLayout = v.findViewById(R.id.averageTime);
        averageTimeTitleTv = averageTimeLayout.findViewById(R.id.qs_titleTV);
        averageTimeValueTv = averageTimeLayout.findViewById(R.id.qs_valueTV);
        averageTimeBottomTv = averageTimeLayout.findViewById(R.id.qs_bottomTV);

        totalWaitingTitleTv.setText(R.string.total_waiting_drivers);
        averageTimeTitleTv.setText(R.string.average_serving_time);
        averageTimeBottomTv.setText(R.string.minutes);

        bookTicketBtn.setOnClickListener(view -> {
            // The waiting count text on screen goes to the dialog through its arguments, and the
            // fragment reference lets the dialog hand the booked ticket back.
            SelectServiceDialog selectServiceDialog = SelectServiceDialog.newInstance(totalWaitingValueTv.getText().toString());
            selectServiceDialog.setQueueSystemFragment(QueueSystemFragment.this);
            selectServiceDialog.show(getChildFragmentManager(), "SelectServiceDialog");

        });


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One presenter per fragment instance; each view made by onCreateView reuses it.
        presenter = new QueueSystemPresenter(this, getActivity());


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_queue_system, container, false);
        initLoaderDialog();
        initView(v);

        // Every new view starts a fresh location lookup, and the loader stays up until the
        // presenter gets an answer.
        presenter.getLocation(getActivity());

        return v;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the answer the activity relayed to the presenter, so the pending lookup can
        // resume or the loader can be hidden.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void showLoadiing() {
        if (loaderDialog == null)
            initLoaderDialog();
        loaderDialog.show();


    }

    @Override
    public void hideLoadiing() {
        if (loaderDialog == null)
            return;
        if (loaderDialog.isShowing())
            loaderDialog.dismiss();
    }

    @Override
    public void showinLineErrorMessage(String message) {
        View errorLayout = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        TextView errorTV = errorLayout.findViewById(R.id.errorTV);
        errorTV.setText(message);
        // The error view takes the content's layout params and id so it takes the same place; the
        // container is cleared first, so only the error shows until updateUI puts the content
        // back.
        errorLayout.setLayoutParams(queueSystemContent.getLayoutParams());
        errorLayout.setId(queueSystemContent.getId());
        queueSystemContainer.removeAllViews();
        queueSystemContainer.addView(errorLayout);


    }

    @Override
    public void updateUI(QueueSystemModel queueSystemModel) {
        // queueSystemContent is kept in a field, so the same view can be put back after an error
        // view replaced it.
        queueSystemContainer.removeAllViews();
        queueSystemContainer.addView(queueSystemContent);
        totalWaitingValueTv.setText(queueSystemModel.totalWaiting);
        averageTimeValueTv.setText(queueSystemModel.averageTime);
    }

    public void addTicketView(TicketModel ticketModel) {
        // Clears the area, then puts in a TicketFragment that receives the ticket as JSON in its
        // arguments and can rebuild the model after recreation.
        content.removeAllViews();
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.content, TicketFragment.newInstance(new Gson().toJson(ticketModel)), null)
                .commit();

    }


}
