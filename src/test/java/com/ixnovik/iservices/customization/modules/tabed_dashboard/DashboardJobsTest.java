/*
 * Runs the dashboards end to end against the backend: each test logs in, opens a dashboard from
 * the home shell's side menu, and checks its tabs, horizontal strips, charts, details screens,
 * downloads, QR code, language switch and logout. Some tests first change the backend's data, with
 * DriverShifts or by editing its seed through reflection. The static home keeps the home shell
 * between helper calls; reopen uses it, so login or dashboard must have set it first. Other
 * helpers search nested fragments, find list rows by text, count chart points, and decode the QR
 * bitmap.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixnovik.iservices.LoginActivity;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.customization.modules.dashboard.DashBoardActivity;
import com.ixnovik.iservices.customization.modules.my_request.MyRequestsListFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.customer_dashboard.CustomerDashboardFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.DriverDashboardActivity;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage.MileageChartDataFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout.RevenueAmountFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelsFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsActivity;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.qr_code.QrCodeActivity;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveysFragment;
import com.ixnovik.iservices.home.FragmentServices;
import com.ixnovik.iservices.phase1_updates.charts.line_chart.LineChartFragment;
import com.ixnovik.iservices.phase1_updates.settings.SettingsActivity;
import com.ixnovik.iservices.services.driverrequest.FragmentDriverLeaveRequest;
import com.ixnovik.iservices.testsupport.AppTestBase;
import com.obrevo.infrastructurebase.utils.LocaleHelperJava;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;

import stubs.backend.DriverShifts;

/** Jobs of the dashboards, each from the launcher (login, home shell, side menu) against stubs/backend. */
public class DashboardJobsTest extends AppTestBase {

    /**
     * Set by dashboard, by tests that call login directly, or by a language switch that returns a
     * new shell; reopen and the services test read it.
     */
    static Activity home;

    /** Logs in and opens the dashboard from the home shell's side menu. */
    static Activity dashboard(String user, String password, boolean driver) {
        home = login(user, password, driver);
        return reopen();
    }

    /**
     * Logs in through the screens. The home shell fetches the profile the dashboards read in the background when none
     * is cached; until it is in, the push entry's own step caches it here, so that the dashboards open on it.
     */
    static Activity login(String user, String password, boolean driver) {
        Activity h = loginAs(user, password, driver);
        PrefrenceStorage prefs = new PrefrenceStorage(h);
        // Only when no profile is cached: observing SplashRepo.getProfileInfo forever starts the
        // fetch (the empty observer just keeps it active), and waitFor then polls until the
        // profile key has a value.
        if (prefs.getString(prefs.getPROFILE_KEY(), null) == null) {
            org.koin.java.KoinJavaComponent.get(com.ixnovik.iservices.customization.modules.splash.SplashRepo.class)
                    .getProfileInfo().observeForever(r -> { });
            waitFor(() -> prefs.getString(prefs.getPROFILE_KEY(), null) != null);
        }
        return h;
    }

    static Activity reopen() {
        click(home, "ivNewSideMenu");
        click(home, "menuDashboard");
        // follow returns the activity that the menu tap started, which is the dashboard.
        Activity dash = follow(home);
        settle();
        return dash;
    }

    static Activity driverDashboard() {
        return dashboard("driver1", "Driver@123", true);
    }

    /** Lets frames, fragment transactions and replies run. */
    public static void settle() {
        // A fixed total of five steps of 50, with no condition; use waitFor when something must be
        // true afterwards.
        for (int i = 0; i < 5; i++) {
            advance(50);
        }
    }

    /** Draws the screen a few times as time passes, so animations that advance while drawing (the drawer's) run. */
    static void drawFrames(Activity a) {
        View decor = a.getWindow().getDecorView();
        // The canvas is the size of the decor view, so the decor must already be laid out:
        // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0.
        android.graphics.Canvas canvas = new android.graphics.Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            advance(50);
            decor.draw(canvas);
        }
    }

    static void waitFor(BooleanSupplier c) {
        waitUntil(() -> {
            advance(20);
            return c.getAsBoolean();
        });
    }

    /** FileProvider keeps the storage roots of the first test that used it; each test has its own. */
    static void forgetFileRoots() throws Exception {
        // The static cache field is cleared by reflection, so the next lookup reads the roots of
        // this test's storage; this depends on the field being named sCache.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    static Fragment find(Activity a, Class<?> type) {
        // Searches depth-first through the fragment manager and each fragment's child fragments,
        // returning the first instance of the type, or null.
        return find(((FragmentActivity) a).getSupportFragmentManager().getFragments(), type);
    }

    static Fragment find(List<Fragment> list, Class<?> type) {
        for (Fragment f : list) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static Fragment tab(Activity dash, int index, Class<?> type) {
        ((TabLayout) view(dash, "tabs")).getTabAt(index).select();
        settle();
        Fragment f = find(dash, type);
        // The class's simple name is the failure message when the tab shows no fragment of that
        // type.
        assertNotNull(type.getSimpleName(), f);
        return f;
    }

    /** The row (a RecyclerView child) under root whose text contains part, once it shows. */
    static View row(View root, String part) {
        View[] found = new View[1];
        try {
            // The lambda stores its match in found[0], so the row is ready once the poll succeeds;
            // a time-out lists the text under root instead.
            waitFor(() -> (found[0] = rowIn(root, part)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row '" + part + "' in:\n" + screenText(root), e);
        }
        return found[0];
    }

    static View rowIn(View v, String part) {
        // A row is any view whose parent is a RecyclerView and whose text contains part; the check
        // runs before descending, so the whole row is returned rather than the TextView inside it.
        if (v.getParent() instanceof RecyclerView && screenText(v).contains(part)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = rowIn(((ViewGroup) v).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity openRow(Activity dash, Fragment list, String part) {
        row(list.getView(), part).performClick();
        idle();
        Activity details = follow(dash);
        // Tapping any list row here must open DetailsActivity, whatever kind of item it is.
        assertTrue(details instanceof DetailsActivity);
        settle();
        return details;
    }

    static int entries(Fragment chartHost, String chartId) {
        // The chart is a child fragment of its host, found by id; with no data the count is 0,
        // otherwise it is the entry count of the first data set.
        LineChartFragment chart = (LineChartFragment) chartHost.getChildFragmentManager().findFragmentById(id(chartId));
        return chart.chart.getData() == null ? 0 : chart.chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    @Test
    public void driverDashboardShowsTabsChartsAndStrips() {
        // The same figures every day of the week the charts show (Sunday to Saturday): each day counts in the totals.
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        for (int d = 0; d < 7; d++) {
            // Seven days at 297 and 512.5 each give totals of 7 × 297 = 2079 and 7 × 512.5 =
            // 3587.5, which are the figures asserted below.
            DriverShifts.put(backend(), "driver1", sunday.plusDays(d), 297, 512.5);
        }
        Activity dash = driverDashboard();
        assertTrue(dash instanceof DriverDashboardActivity);
        assertEquals(6, ((TabLayout) view(dash, "tabs")).getTabCount());
        // getRootView makes the strip search cover the whole window, not just the news list.
        View strips = view(dash, "newsHorizontalList").getRootView();
        for (String s : new String[]{"New rest areas for drivers", "Updated leave policy", "Staying alert on long shifts", "Staff satisfaction survey"}) {
            row(strips, s);
        }
        Fragment revenue = find(dash, RevenueAmountFragment.class);
        Fragment mileage = find(dash, MileageChartDataFragment.class);
        // Both charts must have drawn points before their totals are read.
        waitFor(() -> entries(revenue, "lineChartFragment") > 0 && entries(mileage, "mileageChartFragment") > 0);
        assertTrue(allText(revenue.getView()), allText(revenue.getView()).contains("3587.5"));
        assertTrue(allText(mileage.getView()), allText(mileage.getView()).contains("2079.0"));
    }

    @Test
    public void aMileageChartThatFailedToLoadOffersARetry() {
        // A garbled shift for today makes the mileage chart fail; valid data is then put in, and
        // Retry must load points.
        DriverShifts.putGarbled(backend(), "driver1", LocalDate.now());
        Activity dash = driverDashboard();
        Fragment mileage = find(dash, MileageChartDataFragment.class);
        waitFor(() -> allText(mileage.getView()).contains("Retry"));
        DriverShifts.put(backend(), "driver1", LocalDate.now(), 297, 512.5);
        withText(mileage.getView(), "Retry").performClick();
        waitFor(() -> entries(mileage, "mileageChartFragment") > 0);
    }

    @Test
    public void driverDashboardsServicesItemListsTheDriversServices() {
        Activity dash = driverDashboard();
        ((BottomNavigationView) view(dash, "bottomBar")).setSelectedItemId(id("navigation_seervices"));
        waitFor(() -> allText(view(dash, "newSideMenuContainer")).contains("PTA Exam Result"));
        View tile = withText(view(dash, "newSideMenuContainer"), "Leave Request");
        // Climbs from the label to the view whose parent is the RecyclerView, which is the row
        // that gets clicked.
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        idle();
        // The tapped service closes the dashboard and opens in the home shell's container; back
        // must return to the services list.
        assertTrue(dash.isFinishing());
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentById(id("container")) instanceof FragmentDriverLeaveRequest);
        home.onBackPressed();
        idle();
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentById(id("container")) instanceof FragmentServices);
    }

    @Test
    public void employeeDashboardShowsItsTabs() {
        // The employee account gets DashBoardActivity, and the home item is selected before its
        // tabs are counted.
        Activity dash = dashboard("employee1", "Employee@123", false);
        assertTrue(dash instanceof DashBoardActivity);
        ((BottomNavigationView) view(dash, "bottomBar")).setSelectedItemId(id("navigation_home"));
        settle();
        assertEquals(6, ((TabLayout) view(dash, "tabs")).getTabCount());
        assertNotNull(find(dash, CustomerDashboardFragment.class));
        row(view(dash, "memosHorizontalList"), "Updated leave policy");
        Fragment news = tab(dash, 2, NewsFragment.class);
        row(news.getView(), "New rest areas for drivers");
        // This news item must not show in the employee's news tab.
        assertEquals(null, rowIn(news.getView(), "Safety week programme"));
    }

    @Test
    public void newsListAndOneItemsDetails() {
        Activity dash = driverDashboard();
        Activity details = openRow(dash, tab(dash, 2, NewsFragment.class), "New rest areas for drivers");
        String text = screenText(details);
        assertTrue(text, text.contains("Four new rest areas open next month across the city."));
        assertTrue(text, text.contains("Author: Corporate Communication"));
    }

    @Test
    public void memoDetailsWithItsAttachment() {
        Activity dash = driverDashboard();
        Activity details = openRow(dash, tab(dash, 4, MemosFragment.class), "Updated leave policy");
        assertTrue(screenText(details).contains("Submit annual leave 14 days in advance."));
        assertTrue(visible(details, "attachesTitle"));
        row(view(details, "attachments"), "memo-1-page-2");
    }

    @Test
    public void aMemoWithNoEndDateOpensItsDetails() {
        // The backend's store and its seed are reached by reflection; the first memo loses its
        // validToDate before login, so the dashboard loads it without an end date.
        Object store = org.robolectric.util.ReflectionHelpers.getField(backend(), "store");
        ((com.google.gson.JsonObject) org.robolectric.util.ReflectionHelpers.getField(store, "seed"))
                .getAsJsonArray("memos").get(0).getAsJsonObject().remove("validToDate");   // open-ended
        Activity dash = driverDashboard();
        Activity details = openRow(dash, tab(dash, 4, MemosFragment.class), "Updated leave policy");
        // With no end date, the details screen must still open, showing its start date and "To"
        // with nothing after it.
        assertTrue(screenText(details), screenText(details).contains("From 2025-01-01 To"));
    }

    @Test
    public void articlesListAndOneArticle() {
        Activity dash = driverDashboard();
        Activity details = openRow(dash, tab(dash, 5, ArticelsFragment.class), "Saving fuel in city traffic");
        assertTrue(screenText(details), screenText(details).contains("Smooth driving saves up to 15% fuel."));
        // The article's HTML must be rendered as text, so no tag shows, and it has no attachment
        // section.
        assertFalse(screenText(details), screenText(details).contains("<p>"));
        assertFalse(visible(details, "attachesTitle"));
    }

    @Test
    public void aSurveyOpensItsLink() {
        Activity dash = driverDashboard();
        row(tab(dash, 3, SurveysFragment.class).getView(), "Rest area feedback").performClick();
        Intent open = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The survey's link is opened with ACTION_VIEW on its file URL from the backend.
        assertEquals(backend().baseUrl() + "/files/survey/2", open.getDataString());
    }

    @Test
    public void aSurveyLinkNoAppOpensKeepsTheList() {
        Activity dash = driverDashboard();
        Fragment surveys = tab(dash, 3, SurveysFragment.class);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves; the survey list must still be resumed after the tap.
        shadowOf((android.app.Application) app()).checkActivities(true);   // no app on the device opens the link
        row(surveys.getView(), "Rest area feedback").performClick();
        idle();
        assertTrue(surveys.isResumed());
    }

    @Test
    public void aDetailsAttachmentDownloadsThenOpens() throws Exception {
        // File roots are cleared first, so the FileProvider URI built below uses this test's
        // storage.
        forgetFileRoots();
        Activity dash = driverDashboard();
        Activity details = openRow(dash, tab(dash, 5, ArticelsFragment.class), "Staying alert on long shifts");
        row(view(details, "attachments"), "article-1").performClick();
        idle();
        DownloadManager dm = (DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download must have been queued.
        assertEquals(1, shadowOf(dm).getRequestCount());
        // The request is looked up under id 0, with 1 as the fallback, so the test holds whichever
        // of the two the shadow manager used.
        long id = shadowOf(dm).getRequest(0) != null ? 0 : 1;
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        File target = new File(shadowOf(request).getDestination().getPath());
        assertEquals("article-1.pdf", target.getName());
        // The download itself, as the system's DownloadManager would do it.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream();
             OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
        }
        // The completion broadcast carries the same id, so the app can link it to its request.
        details.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        // The app starts a chooser, and the VIEW intent for the PDF is its EXTRA_INTENT.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // More than 100 bytes shows the file was really copied, not just created.
        assertTrue(target.length() > 100);
        // The viewer finds it through the content URI, at the provider of its authority.
        try (android.database.Cursor file = details.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            // The size the provider reports through the content URI must match the file on disk.
            assertEquals(target.length(), file.getLong(file.getColumnIndex(android.provider.OpenableColumns.SIZE)));
        }
    }

    @Test
    public void myQrCodeCarriesMyDetails() throws Exception {
        Activity dash = driverDashboard();
        // The small code on the dashboard must carry the same text as the full code on
        // QrCodeActivity.
        String box = qrText(view(dash, "ivQrcode"));
        click(dash, "ivNotification");
        Activity qr = follow(dash);
        assertTrue(qr instanceof QrCodeActivity);
        String text = qrText(view(qr, "ivQrcode"));
        // A vCard with the user's name and work phone; no "$" may be left, so every field has been
        // filled in.
        assertTrue(text, text.startsWith("BEGIN:VCARD") && text.contains("N:Omar Haddad\n")
                && text.contains("TEL;type=WORK:0501112233\n") && text.endsWith("END:VCARD") && !text.contains("$"));
        assertEquals(text, box);
    }

    /** The text of the QR code a view shows as its background. */
    static String qrText(View v) throws Exception {
        Bitmap b = ((BitmapDrawable) v.getBackground()).getBitmap();
        // An 8-pixel white border is added around the bitmap for the decoder: a 100 × 100 bitmap
        // gives a 116 × 116 array, and pixel (x, y) lands at index (y + 8) × 116 + x + 8.
        int pad = 8, w = b.getWidth() + 2 * pad, h = b.getHeight() + 2 * pad;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xFFFFFFFF);
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                // Any pixel that is not fully transparent becomes black, and transparent ones stay
                // white.
                px[(y + pad) * w + x + pad] = Color.alpha(b.getPixel(x, y)) > 0 ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    /** Submits a leave request as the logged-in user, straight to the backend (the leave screen is another area's). */
    static void submitPendingLeave(Activity a, boolean driver) throws Exception {
        // The path depends on the account kind; the reply must name a request number or say the
        // request was submitted.
        String reply = post(a, "/ServicesWeb/Services/Middleware/" + (driver ? "DriverRequests" : "EmployeeRequests") + "/ApplyForLeave",
                "{\"leaveType\":\"UL\",\"startDate\":\"10/3/2031\",\"endDate\":\"11/3/2031\"}");
        assertTrue(reply, reply.contains("requestNumber") || reply.contains("submitted"));
    }

    /** Posts JSON to the backend as the logged-in user, as another device of the user would; returns the reply. */
    static String post(Activity a, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The bearer token is the one the app stored at login, so the backend treats the post as
        // coming from this user.
        c.setRequestProperty("Authorization", "bearer " + new com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils(a).getUserToken());
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection throws an IOException from getInputStream when the status is 400 or
        // above, so a rejected post fails the test here.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void myRequestsListExpandAndCancelAPendingOne() throws Exception {
        home = login("driver1", "Driver@123", true);
        // The leave is posted after login and before the dashboard opens, so the requests list
        // loads it.
        submitPendingLeave(home, true);
        Activity dash = reopen();
        MyRequestsListFragment mine = (MyRequestsListFragment) tab(dash, 1, MyRequestsListFragment.class);
        ExpandableListView list = mine.binding.expandableList;
        // Shown: selecting the tab loads the list again, and while it loads the list is off the screen, old adapter kept.
        waitFor(() -> list.isShown() && list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 3);
        int pending = -1;
        for (int g = 0; g < 3; g++) {
            // Takes the last group whose status is Pending.
            pending = "Pending".equals(mine.adapter.getGroup(g).getStatus()) ? g : pending;
        }
        // With no group expanded, flat position equals the group index, so pending serves as both
        // the position and the id.
        list.performItemClick(list.getChildAt(pending), pending, pending);
        settle();
        assertTrue(list.isGroupExpanded(pending));
        assertTrue(screenText(list), screenText(list).contains("Start Date"));
        View cancel = list.findViewById(id("cancelRequestBtn"));
        cancel.performClick();
        waitForDialog("Request Cancelled Successfully");
        final int g = pending;
        // The fragment is found again on each poll, so a fragment that has been replaced is still
        // read.
        waitFor(() -> "Cancelled".equals(((MyRequestsListFragment) find(dash, MyRequestsListFragment.class)).adapter.getGroup(g).getStatus()));
    }

    @Test
    public void sideMenuDetailsLanguageSettingsAndLogout() throws Exception {
        // The permission is granted up front, so no permission request interrupts the flow.
        shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION); // no request screen to follow
        Activity dash = driverDashboard();
        click(dash, "ivSideMenuIcon");
        // Frames are drawn so the drawer's animation finishes before isMenuOpened is checked.
        drawFrames(dash);
        assertTrue(((DriverDashboardActivity) dash).isMenuOpened());
        String menu = allText(view(dash, "fragmentMenuList"));
        assertTrue(menu, menu.contains("Mobile Number") && menu.contains("0501112233") && menu.contains("Day Fleet"));
        View header = ((View) view(dash, "fragmentMenuList").getParent()).findViewById(id("requestNameTV"));
        assertEquals("Omar Haddad", ((TextView) header).getText().toString());

        click(dash, "btnLang1ToSet");
        // The language button closes the dashboard and goes to LoginActivity with the Arabic
        // locale set.
        assertTrue(dash.isFinishing());
        assertTrue(follow(dash) instanceof LoginActivity);
        assertTrue(LocaleHelperJava.isArabic(dash));

        dash = reopen();
        assertTrue(screenText(dash), screenText(dash).contains("الرئيسية"));
        click(dash, "settingTV");
        Activity settings = follow(dash);
        assertTrue(settings instanceof SettingsActivity);
        // The settings switch back to English returns a new home shell, which is stored in home
        // for the next reopen.
        home = tapAndFollow(settings, "settingsLangEn");
        assertTrue(screenText(home), screenText(home).contains("Home"));
        dash = reopen();
        assertTrue(screenText(dash), screenText(dash).contains("Home"));

        // The token is read before logout; afterwards the backend must refuse it with 401.
        String token = new PreferenceUtils(dash).getUserToken();
        click(dash, "logoutTV");
        waitForDialog(dash.getString(com.ixnovik.iservices.R.string.logout_msg));
        clickInDialog("custom_alert_yes");
        assertTrue(waitAndFollow(dash) instanceof LoginActivity);
        assertFalse(new PrefrenceStorage(dash).isLogin());
        HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + "/ServicesWeb/Services/Middleware/UserManagment/GetUserProfile").openConnection();
        c.setRequestProperty("Authorization", "bearer " + token);
        assertEquals(401, c.getResponseCode());

        dash = dashboard("driver3", "Driver@123", true);                 // the next user sees his own profile
        // The second user's QR code and side menu must show his own name and number, not the first
        // user's.
        assertTrue(qrText(view(dash, "ivQrcode")).contains("N:Karim Nasser\n"));
        click(dash, "ivSideMenuIcon");
        drawFrames(dash);
        assertTrue(allText(view(dash, "fragmentMenuList")).contains("0503334455"));
    }
}
