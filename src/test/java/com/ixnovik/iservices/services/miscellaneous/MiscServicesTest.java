/*
 * Drives the miscellaneous services through the home screen as a signed-in driver or employee,
 * using helpers inherited from EmployeeAreaTestBase. The routing tests type into place boxes, pick
 * suggestions with searchAndPick, then wait for the multiple-route fragment through routes.
 * Another test passes coordinates in with a SEND intent at launch and uses ShadowNetworkGeocoder
 * to count geocoder lookups and note any made on the main thread. The form tests first submit an
 * incomplete form and check that a label turns red. They then fill the fields, attach a file,
 * submit, dismiss the confirmation dialog and expect the form fragment to be gone.
 */
package com.ixnovik.iservices.services.miscellaneous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixnovik.iservices.LoginActivity;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.services.employeerequest.EmployeeAreaTestBase;
import com.ixnovik.iservices.services.miscellaneous.aman.FragmentServiceRequest;
import com.ixnovik.iservices.services.miscellaneous.contactceo.FragmentContactCEO;
import com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints.FragmentReportCases;
import com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments.FragmentUploadRenewedDocuments;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Miscellaneous services from the start: routing, organisation chart, Contact CEO, cases, renewed documents, Aman. */
public class MiscServicesTest extends EmployeeAreaTestBase {

    /** Types into a place box and taps the suggestion {@code name} once the search answers. */
    private static void searchAndPick(Activity home, String box, String typed, String name) {
        AutoCompleteTextView field = (AutoCompleteTextView) view(home, box);
        field.setText(typed);
        // Suggestions arrive asynchronously, so the box's adapter is polled until it holds at
        // least one row.
        waitUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        // A throwaway ListView shares the box's adapter so each row view can be inflated and its
        // name text read; the real dropdown popup is never shown.
        ListView list = new ListView(home);
        list.setAdapter(field.getAdapter());
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(id("name"));
            if (row.getText().toString().equals(name)) {
                // The box's item-click listener is called directly with the matched index as both
                // position and id, so selection works without a row view. settle then lets the
                // work started by the pick finish before the caller continues.
                field.getOnItemClickListener().onItemClick(list, null, i, i);
                settle();
                return;
            }
        }
        // Reached only when no row's name text equals the wanted name exactly.
        throw new AssertionError("no suggestion " + name);
    }

    private static ListView routes(Activity home) {
        // First waits for the route fragment to be current, then for its list to hold at least one
        // route, so callers can click rows at once.
        waitUntil(() -> current(home) instanceof FragmnentMultipleRoute);
        ListView routes = (ListView) view(home, "routesList");
        waitUntil(() -> routes.getAdapter() != null && routes.getAdapter().getCount() > 0);
        return routes;
    }

    @Test
    public void routeBetweenTwoSearchedPlacesChoosingTheSecond() {
        Activity home = driver();
        openTile(home, str("inAppRouting"));
        FragmentInAppRoutingInput input = (FragmentInAppRoutingInput) current(home);
        searchAndPick(home, "searchFromLocationBox", "Cen", "Central Bus Station");
        searchAndPick(home, "searchToLocationBox", "City", "City Hospital");
        // The destination's coordinates are filled in after the pick, so its latitude is polled;
        // zero means not set yet.
        waitUntil(() -> input.routeInput.getToLat() != 0);
        click(home, "submitButton");
        ListView routes = routes(home);
        assertTrue(routes.getAdapter().getCount() > 1);
        // Chooses the second route (position 1). The next started activity must be a VIEW intent
        // whose data holds the destination as "destination=25.09,55.15".
        routes.performItemClick(null, 1, 1);
        idle();
        Intent maps = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertTrue(maps.getDataString().contains("destination=25.09,55.15"));
    }

    @Test
    public void aRouteWithOnlyOnePlaceFoundIsNotSent() {
        Activity home = driver();
        openTile(home, str("inAppRouting"));
        FragmentInAppRoutingInput input = (FragmentInAppRoutingInput) current(home);
        searchAndPick(home, "searchFromLocationBox", "Cen", "Central Bus Station");
        waitUntil(() -> input.routeInput.getFromLat() != 0);
        ((AutoCompleteTextView) view(home, "searchToLocationBox")).setText("Somewhere");   // typed, no place picked
        click(home, "submitButton");
        // Moves the clock 300 ms so any delayed navigation would already have happened before
        // checking that the input fragment is still shown.
        advance(300);
        assertTrue(current(home) instanceof FragmentInAppRoutingInput);
    }

    @Test
    public void emptyPlaceBoxesAreMarked() {
        Activity home = driver();
        openTile(home, str("inAppRouting"));
        click(home, "submitButton");
        // Only the From label's colour is checked; the fragment must also stay on screen.
        assertEquals(Color.RED, ((TextView) view(home, "textViewFieldNameFrom")).getCurrentTextColor());
        assertTrue(current(home) instanceof FragmentInAppRoutingInput);
    }

    /** The platform's geocoder, noting whether it was asked on the main thread (on a device it waits on the network). */
    @Implements(Geocoder.class)
    public static class ShadowNetworkGeocoder {
        /**
         * These counters are static and outlive a single test, so the test that uses this shadow
         * resets them before it starts.
         */
        static int asked;
        static boolean askedOnMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            asked++;
            // The or-assignment makes the flag sticky: one lookup on the main looper keeps it true
            // for every later call.
            askedOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
            // Returns an empty list, so every lookup finds no address.
            return new ArrayList<>();
        }
    }

    @Test
    @Config(shadows = ShadowNetworkGeocoder.class)
    public void routeFromCoordinatesHandedInByAnotherApp() {
        ShadowNetworkGeocoder.asked = 0;
        ShadowNetworkGeocoder.askedOnMainThread = false;
        // A plain-text SEND intent carries the source and destination as "lat,long" strings in
        // extras, before anyone is logged in.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra("source_lat_long", "25.042,55.01").putExtra("destination_lat_long", "25.09,55.15");
        // Starting the launcher with this intent must lead to LoginActivity. The login there takes
        // the one-time code from the test backend.
        Activity login = follow(bootLauncher(send));
        assertTrue(login instanceof LoginActivity);
        type(login, "edtUsername", "employee1");
        type(login, "edtPassword", "Employee@123");
        click(login, "btnLogin");
        waitUntil(() -> visible(login, "edtTextOTP"));
        type(login, "edtTextOTP", backend().lastOtp("employee1"));
        click(login, "btnSubmit");
        declineBiometrics();
        Activity home = waitAndFollow(login);
        assertTrue(home instanceof HomeActivity);
        // Each poll moves the clock 50 ms, so delayed work after login can run until the route
        // fragment opens on its own.
        waitUntil(() -> {
            advance(50);
            return current(home) instanceof FragmnentMultipleRoute;
        });
        assertTrue(routes(home).getAdapter().getCount() > 0);
        // Requires exactly two geocoder lookups, none of them on the main looper.
        assertTrue(ShadowNetworkGeocoder.asked == 2 && !ShadowNetworkGeocoder.askedOnMainThread);
    }

    @Test
    public void organisationChartPages() {
        Activity home = employee();
        openTile(home, str("organizationStructure"));
        RecyclerView charts = (RecyclerView) view(home, "recyclerViewOrgStructure");
        // Two charts must be listed. Tapping the second opens the details with counter "2/2", and
        // paging back to item 0 shows "1/2", so the counter reads page position plus one over the
        // page count.
        waitUntil(() -> charts.getChildCount() == 2);
        charts.getChildAt(1).findViewById(id("imgOrg")).performClick();
        idle();
        assertTrue(current(home) instanceof FragmentOrgStructureDetails);
        assertEquals("2/2", text(home, "txtviewCounter"));
        ((ViewPager) view(home, "viewPagerMemos")).setCurrentItem(0);
        idle();
        assertEquals("1/2", text(home, "txtviewCounter"));
    }

    @Test
    public void contactCeoWithAnAttachment() {
        Activity home = employee();
        openTile(home, str("contact_ceo"));
        assertTrue(current(home) instanceof FragmentContactCEO);
        click(home, "submitButton");
        // An empty submit turns the subject label red and keeps the form open.
        assertEquals(Color.RED, ((TextView) view(home, "subjectLabel")).getCurrentTextColor());
        type(home, "subjectTextbox", "Shuttle bus timings");
        click(home, "lLayoutCategoryContainer");
        // pick chooses the dropdown row with this text, here a category.
        pick("Suggestion");
        attach(home, "attachmentOneIV");
        click(home, "submitButton");
        waitForDialog("received");
        clickInDialog("custom_alert_ok");
        assertFalse(current(home) instanceof FragmentContactCEO);
    }

    @Test
    public void reportACaseWithTypeCategoryAndPhoto() {
        Activity home = loginAs("driver3", "Driver@123", true);   // driver1's complaint list is counted elsewhere
        openTile(home, str("report_cases_complaints"));
        assertTrue(current(home) instanceof FragmentReportCases);
        settle();
        click(home, "dropDownLayout2");
        // Opening the category dropdown before any type is chosen is refused, and the type label
        // turns red.
        assertEquals(Color.RED, ((TextView) view(home, "dropdownLabel")).getCurrentTextColor());   // a type first
        click(home, "dropDownLayout");
        pick("Complaint");
        // settle lets the work started by choosing the type finish before the category dropdown is
        // opened.
        settle();
        click(home, "dropDownLayout2");
        pick("Vehicle condition");
        attach(home, "attachmentOneIV");
        type(home, "commentsTextField", "Air conditioning fails at noon");
        click(home, "submitButton");
        waitForDialog("submitted");
        clickInDialog("custom_alert_ok");
        assertFalse(current(home) instanceof FragmentReportCases);
    }

    @Test
    public void renewedDocumentsForAnExpiredType() {
        Activity home = employee();
        openTile(home, str("upload_renewed_documents"));
        assertTrue(current(home) instanceof FragmentUploadRenewedDocuments);
        click(home, "submitButton");
        assertEquals(Color.RED, ((TextView) view(home, "dropdownLabel")).getCurrentTextColor());
        click(home, "dropDownLayout");
        // The dropdown list loads asynchronously, so the test waits for a dialog that contains it
        // before reading every row's text.
        waitUntil(() -> dialog() != null && dialog().findViewById(id("dropdownList")) != null);
        String rows = dialogText();
        assertFalse(rows.contains("Passport"));                 // never listed
        assertFalse(rows.contains("Driver PTA Card"));          // drivers only
        pick("Emirates ID");
        attach(home, "attachmentOneIV");
        click(home, "submitButton");
        waitForDialog("submitted");
        clickInDialog("custom_alert_ok");
        assertFalse(current(home) instanceof FragmentUploadRenewedDocuments);
    }

    @Test
    public void amanIncidentWithTheOldForm() {
        Activity home = employee();
        openTile(home, str("amanInitiative"));
        assertTrue(current(home) instanceof FragmentServiceRequest);
        type(home, "subjectTextbox", "Broken street light");
        click(home, "submitButton");
        // A subject alone is not enough: the submit is refused and the incident location label
        // turns red.
        assertEquals(Color.RED, ((TextView) view(home, "incidentLocationLabel")).getCurrentTextColor());
        type(home, "incidentLocationTextbox", "Gate 3 car park");
        attach(home, "attachmentOneIV");
        click(home, "submitButton");
        waitForDialog("received");
        clickInDialog("custom_alert_ok");
        assertFalse(current(home) instanceof FragmentServiceRequest);
    }
}
