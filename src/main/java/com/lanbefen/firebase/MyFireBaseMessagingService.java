/*
 * Handles Firebase Cloud Messaging token refreshes and incoming messages. A new token is stored in
 * UserSession2 and the "ah_firebase" shared preferences, then announced through a local
 * "registrationComplete" broadcast. A message with a notification payload is posted as a system
 * notification and saved with a timestamp in NotificationDatabase. A data-only message is passed
 * to broadcastBalance, which sends local broadcasts that other components in the app can receive.
 */
package com.lanbefen.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.history.NotificationDatabase;
import com.lanbefen.notificationHistory.NotificationHistory;
import com.lanbefen.userContent.UserSession2;

import java.text.DateFormat;
import java.util.Date;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFireBaseMessagingService.class.getSimpleName();


    /**
     * The scroll broadcast is sent first and does not depend on the balance checks below, so a
     * message with scroll text but bad balances still delivers the scroll text.
     */
    private void broadcastBalance(String balance, String dmrBalance, String scrollText){
        if(scrollText!=null && !scrollText.isEmpty()){
            Intent intent = new Intent("ScrollNotification");
            intent.putExtra("ScrollNotification",scrollText);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        // A missing balance falls back to the session default, while a missing dmrBalance stops
        // the balance broadcast.
        if(balance == null){
            balance = UserSession2.defaultBalance.toString();
        }
        if(balance.isEmpty()){
            return;
        }
        if(dmrBalance == null){
            return;
        }
        if(dmrBalance.isEmpty()){
            return;
        }
        // Both values must parse as floats. For example, balance "12.5" with dmrBalance "abc"
        // fails here and no BalanceReceive broadcast is sent. The parsed values are discarded and
        // the original strings are what get broadcast.
        try {
            Float.parseFloat(balance);
            Float.parseFloat(dmrBalance);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent("BalanceReceive");
        intent.putExtra("balance",balance);
        intent.putExtra("dmrBalance", dmrBalance);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Stores the token before sending the broadcast, so receivers of "registrationComplete" can
     * already read it from UserSession2 or the preferences.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        String refreshedToken = s;
        String tokenText = "Refreshed token: "+refreshedToken;

        // Saving reg id to shared preferences
        storeToken(refreshedToken);

        sendRegistrationToServer(refreshedToken);

        // Notify UI that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);

    }

    /**
     * Saves the token both in memory and under "FCMToken" in the private "ah_firebase"
     * preferences. Any failure is only printed.
     */
    private void storeToken(String token) {
        try{
            UserSession2.fcmToken = token;
            SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("FCMToken", token);
            editor.apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the same UserSession2 field that storeToken already set.
     */
    private void sendRegistrationToServer(String token) {
        // keeps the token in the session
        UserSession2.fcmToken = token;
        String registrationText = "sendRegistrationToServer: " + token;
    }

    /**
     * Exactly one branch runs. With a notification payload, a notification is posted and saved.
     * Otherwise non-empty data is only broadcast.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String fromText = "From: " + remoteMessage.getFrom();
        if(remoteMessage==null){
            return;
        }
        NotificationDatabase database = new NotificationDatabase(MyFireBaseMessagingService.this);

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String bodyText = "Body: " + remoteMessage.getNotification();
            String notificationText = remoteMessage.getNotification().getBody();
            String notificationBodyText = "Body: " + notificationText;

            // Every notification uses id 0, so a new one replaces the previous one still shown
            // instead of stacking.
            int notifyID=0;
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            String CHANNEL_ID = "M_CH_ID";// The id of the channel.

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setLargeIcon(bitmap);
            mBuilder.setContentText((CharSequence) notificationText);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(notificationText);
            mBuilder.setStyle(bigTextStyle);
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // The pattern alternates wait and vibrate times in milliseconds: wait 500, buzz 100,
            // wait 500, buzz 100.
            mBuilder.setVibrate(new long[] { 500,100, 500, 100 });
            // The LED is on for 500 ms and off for 500 ms.
            mBuilder.setLights(Color.WHITE, 500, 500);
            mBuilder.setAutoCancel(true);
            mBuilder.setColor(Color.parseColor("#FF451465"));
            // Tapping the notification opens NotificationHistory. The intent is immutable, as
            // required for PendingIntents on newer Android versions.
            mBuilder.setContentIntent(PendingIntent.getActivity(this.getBaseContext(), 0, new Intent(this.getBaseContext(), NotificationHistory.class), PendingIntent.FLAG_IMMUTABLE));
            // The priority only affects devices below Android O; from O on, the channel's
            // importance decides instead.
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            AudioAttributes att = null;
            // The audio attributes are built only on API 21 and above, and are used only by the
            // channel set up in the O branch.
            if (Build.VERSION.SDK_INT >= 21) {
                att = new android.media.AudioAttributes.Builder().setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT).build();
            }

            // The channel is created on every message. Android ignores changes to the sound,
            // vibration and importance of a channel id that already exists, so edits to these
            // settings do not reach devices that already have the channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The user-visible name of the channel.
                CharSequence name =  this.getResources().getString(R.string.app_name);;
                // The user-visible description of the channel.
                String description = notificationText;
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                // Configure the notification channel.
                mChannel.setDescription(description);
                mChannel.enableLights(true);
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                mChannel.setLightColor(Color.WHITE);
                mChannel.setVibrationPattern(new long[]{500, 100, 500, 100 });
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                if(att!=null) {
                    mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), att);
                }
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(mChannel);

                // Issue the notification with notification manager.
                mNotificationManager.notify(notifyID, mBuilder.build());
            }else{
                // A content title is set only in this pre-O branch. On O and above the
                // notification carries text but no explicit title.
                mBuilder.setContentTitle(getResources().getString(R.string.app_name));
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                // notificationID allows you to update the notification later on.
                notificationManager.notify(notifyID, mBuilder.build());
            }
            // The notification is saved after it is posted in both branches, with a localized
            // date-time string as its time.
            database.saveNotification(DateFormat.getDateTimeInstance().format(new Date()),notificationText);
        }else if (remoteMessage.getData().size() > 0) {
            // Absent data keys come back as null. broadcastBalance handles a null balance,
            // dmrBalance or scroll text.
            String notificationText = "getData Body: " + remoteMessage.getData().get("balance");
            String scrollText = remoteMessage.getData().get("ScrollNotification");
            broadcastBalance(remoteMessage.getData().get("balance"),remoteMessage.getData().get("dmrBalance"), scrollText);
        }


    }


}
