/*
 * Holds the steps that the driver area's job tests share: device state before each test, logins
 * with the fixed test passwords, and opening a home tile by its title. deviceState runs before
 * every test, granting permissions, starting Picasso's provider and clearing the static
 * confirmation ticks that would otherwise leak from one test into the next. open depends on
 * layoutTall, because a RecyclerView only has child views for rows that are laid out.
 */
package com.ixnovik.iservices.services.driverrequest;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.services.driverrequest.changePartnerRequest.FragmentChangePartnerRequest;
import com.ixnovik.iservices.services.driverrequest.changeShiftRequest.FragmentChangeShiftRequest;
import com.ixnovik.iservices.services.driverrequest.changeVehicleRequest.FragmentChangeVehicleRequest;
import com.ixnovik.iservices.testsupport.AppTestBase;


import org.junit.Before;

/** Steps shared by the driver area's job tests: home tiles, date and month pickers. */
public abstract class DriverAreaTestBase extends AppTestBase {

    @Before
    public void deviceState() {
        // Granted permissions make the screens behave as if the user had already accepted camera
        // and storage access, so no permission request interrupts a test.
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Android starts the providers of the merged manifest (Picasso's gives Picasso.get() its context);
        // the test manifest is the app's own, so this one is started by hand.
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // The confirmation ticks are static, so they outlive a screen; a fresh process starts unticked.
        FragmentChangeVehicleRequest.checkBoxStatus = false;
        FragmentChangeShiftRequest.checkBoxStatus = false;
        FragmentChangePartnerRequest.checkBoxStatus = false;
    }

    /**
     * Every driver uses the same test password, and the last argument tells loginAs to use the
     * driver login.
     */
    public static Activity driver(String user) {
        return loginAs(user, "Driver@123", true);
    }

    public static Activity employee(String user) {
        return loginAs(user, "Employee@123", false);
    }

    /** Taps the tile {@code title} of the home screen's service list (laid out in full first). */
    public static void open(Activity home, String title) {
        // The home list is nested: each outer row holds a subservicerecycleView of tiles, and the
        // tile title is matched exactly against titleTV.
        RecyclerView services = (RecyclerView) view(home, "servicerecycleView");
        // Rows below the screen would have no child views without the tall layout, and their tiles
        // could never be found.
        layoutTall(services);
        for (int i = 0; i < services.getChildCount(); i++) {
            RecyclerView tiles = services.getChildAt(i).findViewById(id("subservicerecycleView"));
            for (int j = 0; j < tiles.getChildCount(); j++) {
                View tile = tiles.getChildAt(j);
                if (title.equals(((TextView) tile.findViewById(id("titleTV"))).getText().toString())) {
                    // The click goes to itemService inside the tile; then the main looper is
                    // drained and the clock advanced 300 ms so that the opened screen can settle.
                    tile.findViewById(id("itemService")).performClick();
                    idle();
                    advance(300);
                    return;
                }
            }
        }
        // Reached when no laid-out tile has exactly this title, for example when the title is in
        // another language.
        throw new AssertionError("no tile " + title);
    }

    /** Lays a list out tall enough to hold every row, as a scroll through it would. */
    public static void layoutTall(View list) {
        // A list that has not been laid out yet has width 0, so 1080 is used in its place.
        int w = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, w, 20000);
    }
}
