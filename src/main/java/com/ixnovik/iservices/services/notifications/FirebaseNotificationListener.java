/*
 * Reacts to each push in two steps. If MyApp.isAppActive is set, it sends a local
 * "notification-received" broadcast. Otherwise it requests all notifications, and the reply sets
 * MyApp.notifCount from the unread count and updates the launcher badge. Either way it then posts
 * a notification titled with the data key "message". Tapping it opens the splash screen when there
 * is no stored user and the home screen otherwise, with the data as JSON in "push_data".
 * Exceptions on this path are printed and dropped.
 */
package com.ixnovik.iservices.services.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.customization.modules.splash.SplashActivity;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

/**
 * Handles incoming pushes. It refreshes notification data and shows a custom-layout system
 * notification for every message. Only one service receives MESSAGING_EVENT, so this one also
 * takes the token refreshes of FirebaseIDService.
 */
public class FirebaseNotificationListener extends FirebaseIDService implements ResponseHandler {
    public static final String TAG = "FCM Service";
    /**
     * Exclusive upper bound for the random notification IDs.
     */
    public static final int SEED = 2007483647;
    public static final int NOTIFY_ID = 1547545;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if(remoteMessage==null)
            return;

        try {
            LogUtils.logError("Notification JSON DATA PAYLOAD::: " + remoteMessage.getData().toString());
            // Built with this service as handler, so the background request answers in
            // onSuccessResponse.
            HttpRequestManager requestManager = new HttpRequestManager(this,this,true);

            if(MyApp.isAppActive){
                LogUtils.logError( "App Active");
                // Receivers must register for this exact action on LocalBroadcastManager; the
                // payload extra is empty.
                Intent pushNotification = new Intent("notification-received");
                pushNotification.putExtra("Some Payload", "");

                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            } else {
                LogUtils.logError("App in Background");
                requestManager.getAllNotifications();
            }

            // Runs in both cases, so the notification appears whether or not the app is active.
            sendNotification(remoteMessage);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void sendNotification(RemoteMessage remoteMessage) {

        // Copies the data map so it can travel as one JSON string in push_data.
        JSONObject dataObj = new JSONObject(remoteMessage.getData());
        // The text comes from the "message" data key; a push without that key yields a null title.
        String title = remoteMessage.getData().get("message");

        Intent intent;
        PreferenceUtils preferenceUtils = new PreferenceUtils(this);

        // With no stored user the tap opens the splash screen; with one it goes straight to the
        // home screen.
        if (preferenceUtils.getStoredUserData() == null)
        {
            LogUtils.logError("Opening App from Notif: ", "User logged out");
            intent = new Intent(this, SplashActivity.class);
        }
        else
        {
            LogUtils.logError("Opening App from Notif: ", "User logged in");
            intent = new Intent(this, HomeActivity.class);
        }



        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isPushNotification", true);
        intent.putExtra("push_data", dataObj.toString());
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Create custom Notification
        RemoteViews notificationView = new RemoteViews(this.getPackageName(), R.layout.layout_notify);
        notificationView.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
        notificationView.setTextViewText(R.id.text, title);

        // SET DIFFERENT IDs, If any two Push Notifications share the same Notification_ID, the first one will be replaced by the second notif...
        // Therefore in-order to display Multiple different notif at any given time, give a seed and assign unique Notif ID to each notification
        Random random = new Random();
        // m lies in 0 to SEED - 1 and serves as both the notification ID and the request code.
        // Example: m = 42 posts notification 42 with request code 42 and leaves earlier
        // notifications in place.
        int m = random.nextInt(SEED);
        // The ID is also the request code, so each notification has its own PendingIntent and push_data.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, m, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Channels exist from Android O on. Creating channel "123" again on later messages keeps
        // the existing channel, and only its name can be updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            String channelId = "123";
            String channelName = "Default";

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager channelManager = getSystemService(NotificationManager.class);
            channelManager.createNotificationChannel(notificationChannel);
        }

        NotificationManager  notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder uses channel "123", matching the one created above; before O the channel ID
        // has no effect.
        notificationManager.notify(m, new NotificationCompat.Builder(this, "123")
                .setContent(notificationView)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setColor(Color.BLUE)
                .setLights(Color.BLUE, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()
        );
    }

    /**
     * Only the get_all_notifications reply is handled; other tags and null results are ignored.
     */
    @Override
    public void onSuccessResponse(Object resultData, String tag) {
        if (resultData == null)
            return;

        if (tag.equals("get_all_notifications")) {
            AllNotificationsResponseModel model = (AllNotificationsResponseModel) resultData;

            if (model.getStatus() == null)
                return;

            ArrayList<AllNotificationsResponseModel.ResultBean.NotificationsBean> case_Type = new ArrayList<>();
            case_Type.addAll(model.getResult().getNotifications());
            LogUtils.logError("RESPONSE: ", "notifications array size: " + case_Type.size());

            //Set Server-returned unread value as apps Notification count
            try {
                // Because of this reset, if reading tCount throws, the count stays 0 and the catch
                // skips makeBadge, so the badge is left as it was.
                MyApp.notifCount = 0;
                MyApp.notifCount = model.getResult().getTCount().getUnread();

                LogUtils.logError("RESPONSE: ", "Unread Notif Count: " + case_Type.size());
                makeBadge();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * make badge counter
     *
     */
    public void makeBadge() {

        // Any nonzero count is shown on the launcher icon; 0 removes the badge.
        if( MyApp.notifCount !=0)
        ShortcutBadger.applyCount(this, MyApp.notifCount);
        else {
            Log.e("BADGE::","unOpenCount "+ MyApp.notifCount);
            ShortcutBadger.removeCount(this);
        }
    }


}
