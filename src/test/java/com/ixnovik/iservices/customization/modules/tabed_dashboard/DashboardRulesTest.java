/*
 * Drives the dashboard screens and checks the rules its jobs rest on: which requests expand and
 * what they then show, a cancel the server refuses, the language buttons, an attachment already in
 * storage, and the splash entry. Three static helpers chain together. requests waits until the My
 * Requests tab's list is shown with enough groups, group turns a request name into a group index,
 * and tapGroup clicks that group and reports whether it expanded. Logins, waits and screen reading
 * come from DashboardJobsTest and the test base.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard;

import static com.ixnovik.iservices.customization.modules.tabed_dashboard.DashboardJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.ixnovik.iservices.LoginActivity;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.customization.modules.my_request.MyRequestsListFragment;
import com.ixnovik.iservices.customization.modules.splash.MyRequest;
import com.ixnovik.iservices.customization.modules.splash.SplashActivity;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelsFragment;
import com.ixnovik.iservices.testsupport.AppTestBase;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Rules the dashboard jobs rest on: which requests open and what they show, the language buttons, a file on hand,
 * the push entry.
 */
public class DashboardRulesTest extends AppTestBase {

    /**
     * Waits for at least count requests (the backend lives for the whole run, so other tests may add some), shown:
     * selecting the tab loads the list again, and while it loads the list is off the screen with the old adapter.
     */
    static ExpandableListView requests(Activity dash, int count) {
        // Tab index 1 is cast to MyRequestsListFragment, so the list is read from that fragment's
        // binding rather than searched for on screen.
        MyRequestsListFragment mine = (MyRequestsListFragment) tab(dash, 1, MyRequestsListFragment.class);
        ExpandableListView list = mine.binding.expandableList;
        // All three checks are needed, because a reload leaves the old adapter in place while the
        // list is hidden. The >= lets requests added by earlier tests pass: with count 3, four
        // groups are accepted.
        waitFor(() -> list.isShown() && list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() >= count);
        return list;
    }

    /**
     * This is a linear scan by getRequestName. It throws AssertionError rather than returning -1,
     * so a missing request fails the test with its name instead of causing a bad click.
     */
    static int group(ExpandableListView list, String name) {
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            if (name.equals(((com.ixnovik.iservices.customization.modules.splash.MyRequest) list.getExpandableListAdapter().getGroup(g)).getRequestName())) {
                return g;
            }
        }
        throw new AssertionError("no request " + name);
    }

    /**
     * The group's packed position becomes a flat position, and that flat position is also used as
     * the child index. The two match only while the list is scrolled to its top.
     */
    static boolean tapGroup(ExpandableListView list, int g) {
        list.performItemClick(list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g))),
                list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
        // The click is allowed to settle first, so the expanded state is read after the click's
        // work has run.
        DashboardJobsTest.settle();
        return list.isGroupExpanded(g);
    }

    @Test
    public void leaveRequestsOpenOnTheirDatesRejectedOnesOnTheirReason() {
        ExpandableListView list = requests(driverDashboard(), 2);
        assertTrue(tapGroup(list, group(list, "Change Shift Request")));
        assertTrue(tapGroup(list, group(list, "Annual Leave Request")));
        String text = screenText(list);
        // The whole screen text is the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(text, text.contains("No night vehicle available") && text.contains("2024-06-01") && text.contains("2024-06-20"));
    }

    @Test
    public void anEmployeesPendingRequestOffersNoCancel() throws Exception {
        home = login("employee1", "Employee@123", false);
        // Submits a pending unpaid leave for this employee. The false flag matches the false
        // passed to login above.
        submitPendingLeave(home, false);
        Activity dash = reopen();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) view(dash, "bottomBar")).setSelectedItemId(id("navigation_home"));
        DashboardJobsTest.settle();
        // Three means at least the two requests the first test relies on plus the leave just
        // submitted.
        ExpandableListView list = requests(dash, 3);
        assertTrue(tapGroup(list, group(list, "Unpaid Leave Request")));
        assertTrue(screenText(list).contains("Start Date"));
        android.view.View cancel = list.findViewById(id("cancelRequestBtn"));
        // The cancel button passes the check whether it is missing or only hidden.
        assertTrue(cancel == null || !cancel.isShown());
    }

    @Test
    public void aCancelTheServerRefusesShowsItsMessage() throws Exception {
        home = login("driver1", "Driver@123", true);
        submitPendingLeave(home, true);
        ExpandableListView list = requests(reopen(), 3);
        int g = group(list, "Unpaid Leave Request");
        assertTrue(tapGroup(list, g));
        // Cancelled meanwhile elsewhere (another device of the same user).
        String number = ((MyRequest) list.getExpandableListAdapter().getGroup(g)).getRequestNumber();
        assertTrue(post(home, "/MainServiceWeb/MainService/Middleware/MiscellaneousServices/CancelJDERequest",
                "{\"requestNumber\":\"" + number + "\"}").contains("SUCCESS"));
        list.findViewById(id("cancelRequestBtn")).performClick();
        waitForDialog("Only pending requests can be cancelled.");
    }

    @Test
    public void theLanguageButtonsOfferTheOtherTwoLanguages() {
        Activity dash = driverDashboard();
        // Before any click, the first button offers the Arabic label. After it is clicked and the
        // screen reopened, the buttons offer the other two languages.
        assertEquals("العربية", text(dash, "btnLang1ToSet"));
        click(dash, "btnLang1ToSet");
        dash = reopen();
        assertEquals(dash.getString(com.ixnovik.iservices.R.string.button_title_urdu), text(dash, "btnLang1ToSet"));
        assertEquals(dash.getString(com.ixnovik.iservices.R.string.button_title_en), text(dash, "btnLang2ToSet"));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) view(dash, "bottomBar")).setSelectedItemId(id("navigation_seervices"));
        // A fresh final copy is needed because dash is reassigned and the lambda can only capture
        // an effectively final variable.
        Activity arabic = dash;
        waitFor(() -> allText(view(arabic, "newSideMenuContainer")).contains("نتيجة اختبار السائقين"));
        click(dash, "btnLang1ToSet");
        dash = reopen();
        // The second click on the first button, which now offers Urdu, must store "ur" and make
        // the first button offer Arabic again.
        assertEquals("ur", new PreferenceUtils(dash).getCurrentLanguage());
        assertEquals("العربية", text(dash, "btnLang1ToSet"));
    }

    @Test
    public void anAttachmentOnHandOpensWithoutDownloading() throws Exception {
        Activity dash = driverDashboard();
        Activity details = openRow(dash, tab(dash, 5, ArticelsFragment.class), "Staying alert on long shifts");
        forgetFileRoots();
        // The file is written where the details screen looks before the tap, so finding it on hand
        // is the only way to get a chooser.
        File onHand = new File(android.os.Environment.getExternalStorageDirectory(), "article-1.pdf");
        // Only a PDF header is written; the contents are never read.
        Files.write(onHand.toPath(), "%PDF-1.4".getBytes());
        row(view(details, "attachments"), "article-1").performClick();
        idle();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser was started and the DownloadManager shadow recorded no request, which proves
        // the file was not fetched.
        assertTrue(shadowOf((android.app.DownloadManager) details.getSystemService(android.content.Context.DOWNLOAD_SERVICE)).getRequestCount() == 0);
    }

    @Test
    public void thePushEntryLogsOutAStaleInstallThenCachesTheSignedInUsersProfile() {
        loginAs("driver1", "Driver@123", true);
        // Starting the splash with a session already stored must end on LoginActivity and clear
        // the login flag.
        Activity stale = start(new Intent(app(), SplashActivity.class));
        assertTrue(waitAndFollow(stale) instanceof LoginActivity);
        assertFalse(new PrefrenceStorage(stale).isLogin());
        Activity next = login("driver3", "Driver@123", true);             // the side menu's rows and the QR read this
        assertEquals("0503334455", new PrefrenceStorage(next).getUserProfileInfo().getMobileNumber());
        // A second splash start after a fresh login goes to HomeActivity and keeps the profile
        // cached by that login.
        Activity push = start(new Intent(app(), SplashActivity.class));
        assertTrue(waitAndFollow(push) instanceof HomeActivity);
        assertEquals("Karim Nasser", new PrefrenceStorage(push).getUserProfileInfo().getName());
    }
}
