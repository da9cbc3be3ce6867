/*
 * Exercises the notification features against the test backend: the list and its unread count,
 * details with a link and a PDF attachment, restoring an open detail, pushes received in front and
 * in the background, a push while logged out, and push-token refresh. Pushes are delivered by
 * resolving the app's own service for the Firebase messaging action and calling its handlers
 * directly with a RemoteMessage built from a Bundle. MyApp.notifCount is the shared unread count
 * that tests compare with the list and the home badge. Several tests log in different driver
 * accounts so their counts stay apart.
 */
package com.ixnovik.iservices.services.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixnovik.iservices.PDFModuleActivity;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.customization.modules.splash.SplashActivity;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.testsupport.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Jobs of the notifications (list, details, push, push token), each from the launcher against stubs/backend. */
public class NotificationsJobsTest extends AppTestBase {

    private static RecyclerView list(Activity home) {
        return (RecyclerView) view(home, "notificationsRecylerView");
    }

    /** Logs in and opens the notifications list from the home shell (code 153). */
    private static Activity openList(String user, String password, boolean driver) {
        Activity home = loginAs(user, password, driver);
        click(home, "ivHomeNotification");
        // Waits until at least one row is laid out.
        waitUntil(() -> list(home) != null && list(home).getChildCount() > 0);
        return home;
    }

    /** The service the manifest registers for Firebase's MESSAGING_EVENT, as the library would start it. */
    private static FirebaseMessagingService messagingService() throws Exception {
        // Resolved by action and package, so the class the manifest registers is used rather than
        // a fixed name.
        ResolveInfo info = app().getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(PKG), 0);
        // Built through Robolectric and created, so the service's onCreate runs before its
        // handlers are called.
        return (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(info.serviceInfo.name).asSubclass(android.app.Service.class)).create().get();
    }

    private static RemoteMessage push(String text) {
        Bundle data = new Bundle();
        // The payload holds only the "message" entry.
        data.putString("message", text);
        return new RemoteMessage(data);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<AllNotificationsResponseModel.ResultBean.NotificationsBean> items(Activity home) {
        // Reads the adapter's backing list directly, so rows that are not laid out can still be
        // searched.
        return ((NotificationsAdapter) list(home).getAdapter()).listOfItems;
    }

    /** The row of the list whose text starts with {@code text}, scrolled into view (other tests may add rows). */
    private static View row(Activity home, String text) {
        for (int i = 0; i < items(home).size(); i++) {
            // Matches on the message prefix, and the first match wins.
            if (items(home).get(i).getMessage().startsWith(text)) {
                list(home).scrollToPosition(i);
                // Scrolling and then advancing lets the RecyclerView bind the row; without it,
                // findViewHolderForAdapterPosition returns null for an off-screen position.
                advance(50);
                return list(home).findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void viewMyNotificationsWithTheUnreadCount() {
        Activity home = loginAs("driver5", "Driver@123", true);
        String badge = text(home, "tvNotificationCount");              // from the login reply
        click(home, "ivHomeNotification");
        // getItemCount counts data, not laid-out rows, so this waits for the fetch itself.
        waitUntil(() -> list(home) != null && list(home).getAdapter().getItemCount() >= 2);   // ALL and DRIVER at least
        assertTrue(items(home).stream().anyMatch(n -> n.getMessage().startsWith("Safety week starts on Monday.")));
        long unread = items(home).stream().filter(n -> !n.isIsRead()).count();
        assertEquals(unread, MyApp.notifCount);
        // The unread items in the list must equal both MyApp.notifCount and the badge read before
        // the list opened. For example, 3 unread items mean notifCount 3 and badge "3".
        assertEquals(String.valueOf(unread), badge);
        // The read-status icon shows on an unread row.
        assertTrue(row(home, "Welcome").findViewById(id("notificationReadStatusIV")).isShown());
    }

    @Test
    public void openANotificationMarksItReadShowsItsTextAndOpensLinkAndAttachment() {
        Activity home = openList("driver1", "Driver@123", true);
        // Taken before opening the row, so the later drop by one can be checked.
        int unread = MyApp.notifCount;
        row(home, "Welcome").performClick();                           // "Welcome ... LINK <url>" (code 154)
        waitUntil(() -> visible(home, "linkBtn"));
        assertEquals("Welcome to the services app. Take our survey ", text(home, "notificationText"));
        click(home, "linkBtn");
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link is cut out of the shown text, and its URL opens as a view intent.
        assertTrue(link.getDataString().endsWith("/files/survey/1"));

        home.onBackPressed();
        idle();
        waitUntil(() -> MyApp.notifCount == unread - 1);                // marked read on the server
        // Now that it is read, the row's status icon is hidden.
        assertFalse(row(home, "Welcome").findViewById(id("notificationReadStatusIV")).isShown());
        row(home, "Safety week").performClick();                       // one PDF attached
        waitUntil(() -> visible(home, "attachmentsList"));
        ListView attachments = (ListView) view(home, "attachmentsList");
        // Tapping the first attachment starts PDFModuleActivity with the file URL in PDF_FILE.
        attachments.performItemClick(attachments.getChildAt(0), 0, 0);
        Intent pdf = shadowOf(home).getNextStartedActivity();
        assertEquals(PDFModuleActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("PDF_FILE").endsWith("/files/doc/news-2.pdf"));
    }

    @Test
    public void anOpenNotificationSurvivesTheAppBeingRestored() {
        Activity home = openList("driver1", "Driver@123", true);
        row(home, "Safety week").performClick();
        waitUntil(() -> visible(home, "attachmentsList"));
        Activity restored = restore(home);
        // The activity returned by restore must show the details layout again.
        assertTrue(visible(restored, "notificationDetailsLayout"));
    }

    @Test
    public void aPushIsShownAndCountedWhetherOrNotTheAppIsActive() throws Exception {
        Activity home = loginAs("driver2", "Driver@123", true);
        FirebaseMessagingService service = messagingService();
        int first = MyApp.notifCount;
        backend().notifyUser("driver2", "Memo", "First message");
        service.onMessageReceived(push("First message"));               // home in front: the bell is fetched again
        // The badge must reach one more than before the push, and exactly one system notification
        // is posted.
        waitUntil(() -> String.valueOf(first + 1).equals(text(home, "tvNotificationCount")));
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);   // the app goes to the background
        // Taken after pausing, as the base count for the second push.
        int before = MyApp.notifCount;
        backend().notifyUser("driver2", "Payslip", "Your payslip is ready");
        service.onMessageReceived(push("Your payslip is ready"));       // not in front: the count is fetched
        waitUntil(() -> MyApp.notifCount == before + 1);
        Intent tap = null;
        for (Notification shown : shadowOf(notifications()).getAllNotifications()) {   // each tap carries its own push
            Intent saved = shadowOf(shown.contentIntent).getSavedIntent();
            // Keeps the last notification whose saved intent has the second text in push_data; tap
            // stays null if there is none.
            tap = saved.getStringExtra("push_data").contains("Your payslip is ready") ? saved : tap;
        }
        assertTrue("no notification opens with the second push's data", tap != null);
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // The tap targets HomeActivity with isPushNotification set to true.
        assertTrue(tap.getBooleanExtra("isPushNotification", false));

        Activity opened = start(tap);                                   // tapping it opens the notifications
        // The opened activity must list before + 1 items and show the same number in its badge.
        waitUntil(() -> list(opened) != null && list(opened).getAdapter().getItemCount() == before + 1);
        assertEquals(String.valueOf(before + 1), text(opened, "tvNotificationCount"));
    }

    @Test
    public void aPushWhileLoggedOutOpensTheLauncher() throws Exception {
        messagingService().onMessageReceived(push("Please log in"));
        // With nobody logged in, the only notification's tap intent goes to SplashActivity.
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aNewPushTokenIsStoredAndSentWithTheNextLogin() throws Exception {
        // The token is stored in preferences first, and the next login is expected to send it to
        // the backend.
        messagingService().onNewToken("push-token-42");
        assertEquals("push-token-42", new PreferenceUtils(app()).getDeviceToken());
        loginAs("driver3", "Driver@123", true);
        assertEquals("push-token-42", backend().pushToken("driver3"));
    }
}
