/*
 * Tests HttpRequestManager against a real HTTP server on a free local port, with the app's backend
 * property pointing at it. The server thread logs every path it is asked for. For GetUserProfile
 * it records the request headers and answers with a status the test sets, while every other path
 * gets 200 and a bare SUCCESS body. Each test picks that status, asks for the profile through
 * askProfile, and waits for the listener's reply, a dialog, or the logout. It then checks the sent
 * headers, the stored token and login data, the activity started next, and whether any reply
 * reached the listener.
 */
package com.ixnovik.iservices.networkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixnovik.iservices.LoginActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.phase1_updates.settings.SettingsActivity;
import com.ixnovik.iservices.profile.ProfileResponseModel;
import com.ixnovik.iservices.testsupport.AppTestBase;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** HttpRequestManager against a local server: the headers it sends, a reply, a 401 (logout) and a 500. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestManagerTest extends AppTestBase {

    private HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread, so volatile makes a
     * status set just before askProfile visible to the handler.
     */
    private volatile int profileStatus = 200;
    /**
     * Stays null until a GetUserProfile request arrives; tests read it only after waiting for a
     * reply.
     */
    private volatile Headers profileHeaders;
    /**
     * Filled on the server thread and read by the test, so both sides lock on the list itself.
     */
    private final List<String> paths = new ArrayList<>();
    private final List<Object> replies = new ArrayList<>();
    private Activity host;
    private PreferenceUtils prefs;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            synchronized (paths) {
                paths.add(path);
            }
            int status = 200;
            String body = "{\"status\":\"SUCCESS\"}";
            // Only the profile call takes the configured status and returns profile fields, so a
            // logout call made after a 401 still gets a plain 200 success.
            if (path.endsWith("/GetUserProfile")) {
                profileHeaders = exchange.getRequestHeaders();
                status = profileStatus;
                body = "{\"status\":\"SUCCESS\",\"result\":{\"fullNameEn\":\"Ali\",\"mobile\":\"0501234567\"}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the exact byte count of the UTF-8 body, so the reply is sent at a
            // fixed length; closing the body stream below finishes the exchange.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("iservices.backend", "http://127.0.0.1:" + server.getAddress().getPort());
        // SettingsActivity is just a live host for dialogs and started activities; the token,
        // Arabic language and employee login data are stored before any request is made.
        host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        DeviceUtils.createInstance(host);
        prefs = new PreferenceUtils(host);
        prefs.setUserToken("tok-1");
        prefs.updateLanguageWithUserChoice("ar");
        prefs.storeLoginData("{\"status\":\"SUCCESS\",\"result\":{\"userType\":\"EMPLOYEE\"}}");
    }

    @After
    public void stopServer() {
        server.stop(0);
        backend();
    }

    private void askProfile() {
        // The listener only collects replies, so an empty list means the manager passed nothing
        // on.
        new HttpRequestManager(host, (reply, tag) -> replies.add(reply)).getProfileService();
    }

    @Test
    public void sendsTheHeadersAndHandsOnTheReply() {
        askProfile();
        waitUntil(() -> !replies.isEmpty());
        assertEquals("bearer tok-1", profileHeaders.getFirst("Authorization"));
        // With Arabic chosen in setup, the expected LanguageId is "2".
        assertEquals("2", profileHeaders.getFirst("LanguageId"));
        assertEquals("Mobile", profileHeaders.getFirst("Channel"));
        assertTrue(profileHeaders.containsKey("ServiceUsernameToken"));
        assertTrue(replies.get(0) instanceof ProfileResponseModel);
    }

    @Test
    public void a401AlertsThenLogsOut() {
        profileStatus = 401;
        askProfile();
        String expired = host.getString(R.string.error_401_session_expired);
        // A 401 must show the session-expired alert, and the logout starts only after the alert's
        // OK is pressed.
        waitForDialog(expired);
        clickInDialog("custom_alert_ok");
        waitUntil(() -> prefs.getStoredUserData() == null);
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        synchronized (paths) {
            // The last path the server saw must be the session kill, so the logout call comes
            // after the failed profile request.
            assertTrue(paths.get(paths.size() - 1).endsWith("/UserManagment/KillUserSession"));
        }
        assertEquals("", prefs.getUserToken());
        assertTrue(replies.isEmpty());
    }

    @Test
    public void a500AlertsAndHandsOnNothing() {
        profileStatus = 500;
        askProfile();
        waitForDialog(host.getString(R.string.error_500_service_down));
        assertTrue(replies.isEmpty());
        Intent next = shadowOf(host).getNextStartedActivity();
        // A 500 may start some other activity, or none, but never the login screen.
        assertTrue(next == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("tok-1", prefs.getUserToken());
    }
}
