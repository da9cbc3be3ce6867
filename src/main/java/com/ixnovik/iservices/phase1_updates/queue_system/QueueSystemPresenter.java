/*
 * Runs the queue screen's logic. It starts a location lookup with the loader shown, and on the
 * result it hides the loader, reports a missing location and sends a QueueSystemModel to the view.
 * A network response of type get_service_center also sends a fresh model, since the
 * HttpRequestManager uses this presenter as its response handler. getLocation must run before
 * onRequestPermissionsResult, because the latter uses the MyLocation that getLocation creates.
 */
package com.ixnovik.iservices.phase1_updates.queue_system;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.google.android.gms.tasks.OnSuccessListener;

public class QueueSystemPresenter implements OnSuccessListener<Location>, ResponseHandler {

    public final QueueSystemListener listener;
    public final Context context;
    public final HttpRequestManager httpRequestManager;
    public MyLocation location;
    public String TAG = "QueueSystemPresenter";

    public QueueSystemPresenter(QueueSystemListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        httpRequestManager = new HttpRequestManager(this.context, this);
    }


    public void getLocation(FragmentActivity activity) {
        // The loader stays up until onSuccess runs; if permission is denied,
        // onRequestPermissionsResult hides it.
        this.listener.showLoadiing();
        location = new MyLocation(activity);
        location.getLocation(this);

    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The lookup resumes through MyLocation; any single granted entry counts as a grant, and
        // an empty array counts as denied.
        location.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = false;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        }
        if (!granted) {
            listener.hideLoadiing();
        }
    }

    @Override
    public void onSuccess(Location location) {

        if (location != null) {
            Log.e(TAG, "location " + location.toString());
        }
        listener.hideLoadiing();
        // A null location, from a missing cached fix or a failed lookup, shows the error both
        // inline and as an alert.
        if (location == null) {
            listener.showinLineErrorMessage(context.getString(R.string.pickup_location_failed));
            DialogUtils.showAlert(context, context.getString(R.string.pickup_location_failed));
        }

        QueueSystemModel queueSystemModel = new QueueSystemModel();
        listener.updateUI(queueSystemModel);
    }

    @Override
    public void onSuccessResponse(Object response, String type) {
        if (type.equalsIgnoreCase("get_service_center")) {
            QueueSystemModel queueSystemModel = new QueueSystemModel();
            listener.updateUI(queueSystemModel);
        }
    }


}
