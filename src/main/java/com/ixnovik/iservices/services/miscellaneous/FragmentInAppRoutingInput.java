/*
 * Collects a start and an end place for in-app routing and hands them to the home activity as a
 * RouteInputModel. Typing three or more characters in either box asks HttpRequestManager for place
 * predictions. onSuccessResponse puts those predictions in that box's dropdown. Picking one stores
 * its title and requests the place's details, whose latitude and longitude are then written into
 * routeInput. The submit button sends routeInput once validateInputs passes and both latitudes are
 * non-zero, while MyApp.launchingFromExternal fills both endpoints from MyApp coordinates and
 * sends the route without input.
 */
package com.ixnovik.iservices.services.miscellaneous;

import android.content.pm.PackageManager;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own click listener, Google API connection callback, location listener and
 * network response handler, so all of these work on the same routeInput and views.
 */
public class FragmentInAppRoutingInput extends BaseFragment implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, ResponseHandler {
    public View rootView;
    public HomeActivity activity;
    public Button submitButton;
    /**
     * Request code sent with the location permission request and matched in
     * onRequestPermissionsResult; any other code is ignored there.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    public LocationRequest locationRequest;
    public GoogleApiClient googleApiClient;
    /**
     * Shared route state written by prediction clicks, place details responses and the external
     * launch worker thread, then passed as the same object to the activity; it is created once per
     * inflated view.
     */
    public RouteInputModel routeInput;
    public AutoCompleteTextView searchFromLocationBox, searchToLocationBox;
    public LinearLayout fromLayout, toLayout, mainContainer;
    public TextView fromLabel, toLabel;
    /**
     * Created in onCreateView with this fragment as its ResponseHandler; search and place details
     * results are handled in onSuccessResponse, keyed by flag.
     */
    public HttpRequestManager httpRequestManager;

    /**
     * Static accessors the anonymous TextWatchers use to read the box text; each returns the field
     * as it is, which is null before onCreateView has run.
     */
    public static AutoCompleteTextView getFromLocationBox(FragmentInAppRoutingInput fragmentInAppRoutingInput) {
        return fragmentInAppRoutingInput.searchFromLocationBox;
    }

    public static AutoCompleteTextView getToLocationBox(FragmentInAppRoutingInput fragmentInAppRoutingInput) {
        return fragmentInAppRoutingInput.searchToLocationBox;
    }

    /**
     * The dropdown may open after one character (threshold 1), but a request is sent only from
     * three characters on, so no suggestions exist until a search for at least three characters
     * has been answered.
     */
    private void searchFromBoxChangeListener() {
        searchFromLocationBox.setThreshold(1);
        searchFromLocationBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the raw text, spaces included: "ab" sends nothing and "abc" sends a
                // search, and so does " ab", whose trimmed query "ab" is what gets sent.
                if (editable.toString().length() > 2) {
                    // Fires on every edit past the limit, so each keystroke sends a new request;
                    // the trimmed text goes with two fixed string arguments that do not depend on
                    // the device location.
                    httpRequestManager.getSearchFromLocationservice(getFromLocationBox(FragmentInAppRoutingInput.this).getText().toString().trim(), "25.075706", "54.9468729");
                }
            }
        });
    }


    private void searchToBoxChangeListener() {
        searchToLocationBox.setThreshold(1);
        searchToLocationBox.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 2) {
                    httpRequestManager.getSearchToLocationservice(getToLocationBox(FragmentInAppRoutingInput.this).getText().toString().trim(), "25.075706", "54.9468729");
                }
            }
        });
    }

    /**
     * When MyApp.launchingFromExternal is set, both endpoints are filled from MyApp coordinates
     * and routing starts without user input. The geocoding calls block on the network, so they
     * run on a worker thread, which then posts the switch to the main thread.
     */
    public void handleExternalLaunch() {
        if (MyApp.launchingFromExternal) {
            LogUtils.logError("EXTERNAL: ", "MANAGE EXTERNAL NAVIGATION");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Index 0 is the value onClick sets as well; FragmnentMultipleRoute sets the
                    // tapped row index instead.
                    routeInput.setIndex(0);
                    // Each title costs a blocking geocoder lookup and falls back to "" on failure.
                    // The coordinates are stored either way, and there is no non-zero latitude
                    // check here as in onClick.
                    routeInput.setFromTitle(getAddressFromLatLng(MyApp.LATITUDE1, MyApp.LONGITUDE1));
                    routeInput.setFromLat(MyApp.LATITUDE1);
                    routeInput.setFromLong(MyApp.LONGITUDE1);
                    routeInput.setToTitle(getAddressFromLatLng(MyApp.LATITUDE2, MyApp.LONGITUDE2));
                    routeInput.setToLat(MyApp.LATITUDE2);
                    routeInput.setToLoang(MyApp.LONGITUDE2);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.onItemSelectListener(AppConstants.IN_APP_ROUTING_MAP, routeInput);
                        }
                    }, 250);
                }
            }).start();
        } else {
            LogUtils.logError("EXTERNAL: ", "Normally came to this screen.");
        }
    }

    /**
     * Setting empty text runs both TextWatchers with length 0, below the three-character limit, so
     * no search is sent; routeInput keeps its titles and coordinates.
     */
    public void clearSearchBoxes() {
        searchFromLocationBox.setText("");
        searchToLocationBox.setText("");
    }

    /**
     * Reverse-geocodes one point and returns the first address line of the first result. Any
     * failure gives "": an IOException from the lookup, a null list or an empty one (get(0) throws
     * and the second handler catches it), or a null first line. It blocks on the network, which is
     * why handleExternalLaunch calls it from a worker thread.
     */
    public String getAddressFromLatLng(double lattitude, double longitude) {
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lattitude, longitude, 1);
            Address address = addresses.get(0);
            return address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Posts on the looper of the calling thread, which is the main thread when called from
     * onCreateView, and runs the slide-in 200 ms later on mainContainer, which onCreateView hid
     * with GONE.
     */
    public void applyAnimationOnUI(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.slideFromRightAnimation(activity, mainContainer, 0);
            }
        },200);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Returns the view built on the first call, so returning to this fragment keeps the same
        // views, routeInput and listeners, and handleExternalLaunch and the animation run only on
        // that first creation.
        if (rootView != null) {
            return rootView;
        }
        activity = (HomeActivity) getActivity();
        httpRequestManager = new HttpRequestManager(activity, this);
        rootView = inflater.inflate(R.layout.fragment_inapprouting_input, null);
        // From API 23 location permission is granted at run time; checkLocationPermission asks for
        // it when missing, and the answer arrives asynchronously.
        if (Build.VERSION.SDK_INT >= 23) {
            checkLocationPermission();
        }
        routeInput = new RouteInputModel();
        submitButton = rootView.findViewById(R.id.submitButton);
        searchFromLocationBox = rootView.findViewById(R.id.searchFromLocationBox);
        searchToLocationBox = rootView.findViewById(R.id.searchToLocationBox);
        submitButton.setOnClickListener(this);
        fromLayout = rootView.findViewById(R.id.lLayoutFrom);
        toLayout = rootView.findViewById(R.id.lLayoutTo);
        fromLabel = rootView.findViewById(R.id.textViewFieldNameFrom);
        toLabel = rootView.findViewById(R.id.textViewFieldNameTo);
        mainContainer = rootView.findViewById(R.id.lLayoutMainContainer);
        mainContainer.setVisibility(View.GONE);

        // Before API 23 the permission comes with the install, so the client is built at once.
        // Later versions build it here only if permission is already held, leaving googleApiClient
        // null until onRequestPermissionsResult builds it.
        if (Build.VERSION.SDK_INT < 23) {
            buildGoogleApiClient();
        } else {
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
            }
        }
        searchFromBoxChangeListener();
        searchToBoxChangeListener();
        handleExternalLaunch();
        applyAnimationOnUI();
        return rootView;
    }

    /**
     * Returns true when fine location is already granted. Otherwise it sends the request with
     * MY_PERMISSIONS_REQUEST_LOCATION and returns false, since the answer comes later. Both
     * rationale branches send the same request and no rationale is shown.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitButton) {
            // Stops when offline or when either box is blank; validateInputs has already marked
            // the blank fields.
            if (!validateInputs()) {
                return;
            }
            // The route is sent only once both latitudes were set by a place lookup. A latitude of 0
            // means "unset", so a point exactly on the equator counts as missing. The text boxes
            // may hold text whose coordinates never resolved.
            if (routeInput.getFromLat() != 0 && routeInput.getToLat() != 0) {
                routeInput.setIndex(0);
                activity.onItemSelectListener(AppConstants.IN_APP_ROUTING_MAP, routeInput);
                clearSearchBoxes();
            }
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Asks for updates every 1000 ms at balanced power accuracy. The permission is checked
        // again at request time, and without it no updates are requested on this connection.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Stops updates once the first fix arrives, and that location is not stored here. onStart
        // reconnects after onStop, and onConnected then requests updates again.
        if (googleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // An interrupted request gives an empty grantResults array, which the length check
                // treats as a denial; a denial leaves googleApiClient null.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        // Start the location client once permission is granted
                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects again the client that onStop disconnected; connect does nothing while it is
        // connected or connecting.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, including returns that reuse the cached view.
        activity.updateHeaderTitle(getString(R.string.inAppRouting));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onSuccessResponse(Object object, String flag) {
        // Four flags are handled: a prediction list and a place details answer for each box, and
        // any other flag is ignored. Each branch returns without change on a null object or a
        // status other than "OK".
        if (flag.equals("searchFromLocations")) {
            if (object == null) {
                return;
            }
            SearchLocationModel locationModel = (SearchLocationModel) object;
            if (locationModel == null) {
                return;
            }
            if (!locationModel.getStatus().equals("OK")) {
                return;
            }
            // Each answered search builds a new adapter and item listener for the box, replacing
            // the previous ones, so the dropdown shows only the latest predictions.
            AutoCompleteAdapter adapter = new AutoCompleteAdapter(activity, R.layout.filter_layout, R.id.name, locationModel.getPredictions());
            searchFromLocationBox.setAdapter(adapter);
            searchFromLocationBox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> av, View v, int index, long arg3) {
                    // Picking a prediction stores only its main text as the title. Latitude and
                    // longitude keep their earlier values until a place details answer with status
                    // "OK" is handled.
                    final SearchLocationModel.PredictionsEntity predictions = (SearchLocationModel.PredictionsEntity) av.getAdapter().getItem(index);
                    routeInput.setFromTitle(predictions.getStructured_formatting().getMain_text());
                    httpRequestManager.getSearchLocationPlaceIdserviceFrom(predictions.getPlace_id());
                }
            });
        } else if (flag.equals("searchToLocations")) {
            if (object == null) {
                return;
            }
            SearchLocationModel locationModel = (SearchLocationModel) object;
            if (locationModel == null) {
                return;
            }
            if (!locationModel.getStatus().equals("OK")) {
                return;
            }
            AutoCompleteAdapter adapter = new AutoCompleteAdapter(activity, R.layout.filter_layout, R.id.name, locationModel.getPredictions());
            searchToLocationBox.setAdapter(adapter);
            searchToLocationBox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> av, View v, int index, long arg3) {
                    final SearchLocationModel.PredictionsEntity predictions = (SearchLocationModel.PredictionsEntity) av.getAdapter().getItem(index);
                    routeInput.setToTitle(predictions.getStructured_formatting().getMain_text());
                    httpRequestManager.getSearchLocationPlaceIdserviceTo(predictions.getPlace_id());
                }
            });
        } else if (flag.equals("searchplaceidFrom")) {
            if (object == null) {
                return;
            }
            SearchPlaceIDModel searchPlaceIDModel = (SearchPlaceIDModel) object;
            if (searchPlaceIDModel == null) {
                return;
            }
            if (!searchPlaceIDModel.getStatus().equals("OK")) {
                return;
            }
            // These non-zero values are what let onClick send the route. An answer that is not
            // "OK" leaves the earlier coordinates, or 0 if none were set.
            routeInput.setFromLat(searchPlaceIDModel.getResult().getGeometry().getLocation().getLat());
            routeInput.setFromLong(searchPlaceIDModel.getResult().getGeometry().getLocation().getLng());
        } else if (flag.equals("searchplaceidTo")) {
            if (object == null) {
                return;
            }
            SearchPlaceIDModel searchPlaceIDModel = (SearchPlaceIDModel) object;
            if (searchPlaceIDModel == null) {
                return;
            }
            if (!searchPlaceIDModel.getStatus().equals("OK")) {
                return;
            }
            routeInput.setToLat(searchPlaceIDModel.getResult().getGeometry().getLocation().getLat());
            routeInput.setToLoang(searchPlaceIDModel.getResult().getGeometry().getLocation().getLng());
        }
    }

    /**
     * Builds a new client and connects each time it is called. onConnected then requests location
     * updates. onStop disconnects the client and onStart connects it again.
     */
    public synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }


    /**
     * Returns false with an alert when offline, without restyling the fields. Otherwise both boxes
     * are checked, so both can be marked at once: a blank box gets the error background and a red
     * label, and a filled one gets the normal style back. Example: From "   " and To "Mall" give
     * errorCount 1, only the From field turns red, and false is returned.
     */
    public boolean validateInputs() {
        boolean result = false;
        if (!httpRequestManager.isInternetAvailable()) {
            DialogUtils.showAlert(activity, getResources().getString(R.string.noInternet));
            return result;
        }
        int errorCount = 0;
        // validate From Locations
        if (searchFromLocationBox.getText().toString().trim().length() == 0) {
            errorCount++;
            fromLayout.setBackgroundResource(R.drawable.textbox_error_bg);
            fromLabel.setTextColor(Color.RED);
        } else {
            fromLayout.setBackgroundResource(R.drawable.textbox_bg);
            fromLabel.setTextColor(Color.BLACK);
        }
        // validate To Locations
        if (searchToLocationBox.getText().toString().trim().length() == 0) {
            errorCount++;
            toLayout.setBackgroundResource(R.drawable.textbox_error_bg);
            toLabel.setTextColor(Color.RED);
        } else {
            toLayout.setBackgroundResource(R.drawable.textbox_bg);
            toLabel.setTextColor(Color.BLACK);
        }
        if (errorCount == 0) {
            return true;
        } else {
            return result;
        }
    }
}
