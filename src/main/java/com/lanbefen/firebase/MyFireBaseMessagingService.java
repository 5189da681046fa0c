package com.lanbefen.firebase;

import a.l.a.a_2;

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

import androidx.core.app.g_2;
import androidx.core.app.j;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.b_2;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.history.NotificationDatabase;
import com.lanbefen.notificationHistory.NotificationHistory;
import com.lanbefen.userContent.UserSession2;

import java.text.DateFormat;
import java.util.Date;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFireBaseMessagingService.class.getSimpleName();


    /**
     * Scroll text is broadcast on its own, even when the balance checks below stop early. A null
     * balance falls back to UserSession2.defaultBalance. An empty balance, or a null or empty
     * dmrBalance, sends no balance broadcast.
     */
    private void broadcastBalance(String balance, String dmrBalance, String scrollText){
        if(scrollText!=null && !scrollText.isEmpty()){
            Intent intent = new Intent("ScrollNotification");
            intent.putExtra("ScrollNotification",scrollText);
            a_2.a(this).a(intent);
        }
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
        // Parsing only checks that both values are numeric: "12.5" passes, "abc" returns here. The
        // strings themselves, not the parsed floats, are broadcast.
        try {
            Float returnBalance = Float.valueOf(Float.parseFloat(balance));
            Float dmrReturnBalance = Float.valueOf(Float.parseFloat(dmrBalance));
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent("BalanceReceive");
        intent.putExtra("balance",balance);
        intent.putExtra("dmrBalance", dmrBalance);
        a_2.a(this).a(intent);
    }

    /**
     * Runs with a new token. It stores the token, then sends a "registrationComplete" broadcast
     * carrying it under "token".
     */
    @Override
    public void b(String s) {
        super.b(s);
        String refreshedToken = s;
        String tokenText = "Refreshed token: "+refreshedToken;

        // Saving reg id to shared preferences
        storeToken(refreshedToken);

        sendRegistrationToServer(refreshedToken);

        // Notify UI that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        a_2.a(this).a(registrationComplete);

    }

    /**
     * UserSession2.fcmToken is set before the preference write, so it holds the token even if that
     * write fails. apply() writes asynchronously.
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

    private void sendRegistrationToServer(String token) {
        // keeps the token in the session
        UserSession2.fcmToken = token;
        String registrationText = "sendRegistrationToServer: " + token;
    }

    /**
     * Exactly one branch runs. With a non-null h(), a notification is posted and saved. Otherwise
     * a non-empty f() is only broadcast.
     */
    @Override
    public void a(b_2 remoteMessage) {

        String fromText = "From: " + remoteMessage.g();
        if(remoteMessage==null){
            return;
        }
        NotificationDatabase database = new NotificationDatabase(MyFireBaseMessagingService.this);

        // Check if message contains a notification payload.
        if (remoteMessage.h() != null) {
            String bodyText = "Body: " + remoteMessage.h();
            String notificationText = remoteMessage.h().a();
            String notificationBodyText = "Body: " + notificationText;

            // With a fixed id of 0, each new notification replaces the previous one if it is still
            // shown.
            int notifyID=0;
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            String CHANNEL_ID = "M_CH_ID";// The id of the channel.

            g_2.d_2 mBuilder = new g_2.d_2(this, CHANNEL_ID);
            mBuilder.e(R.mipmap.ic_launcher);
            mBuilder.a(bitmap);
            mBuilder.a((CharSequence) notificationText);
            g_2.c_2 bigTextStyle = new g_2.c_2();
            bigTextStyle.a(notificationText);
            mBuilder.a(bigTextStyle);
            mBuilder.a(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // Times are in milliseconds: wait 500, vibrate 100, wait 500, vibrate 100. The light
            // blinks 500 ms on and 500 ms off.
            mBuilder.a(new long[] { 500,100, 500, 100 });
            mBuilder.a(Color.WHITE, 500, 500);
            mBuilder.a(true);
            mBuilder.a(Color.parseColor("#FF451465"));
            mBuilder.a(PendingIntent.getActivity(this.getBaseContext(), 0, new Intent(this.getBaseContext(), NotificationHistory.class), 0));
            mBuilder.d(Notification.PRIORITY_HIGH);

            AudioAttributes att = null;
            // AudioAttributes needs API 21. Every device reaching the channel branch is at least
            // 26, so att is non-null there.
            if (Build.VERSION.SDK_INT >= 21) {
                att = new android.media.AudioAttributes.Builder().setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT).build();
            }

            // Android O and later need a channel. Creating one with an existing id only updates
            // its name and description, so its sound, lights and vibration stay as first created.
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
                mNotificationManager.notify(notifyID, mBuilder.a());
            }else{
                mBuilder.b(getResources().getString(R.string.app_name));
                j notificationManager = j.a(this);
                // notificationID allows you to update the notification later on.
                notificationManager.a(notifyID, mBuilder.a());
            }
            // Saved after posting, in the device's local date-time format, and only for messages
            // taking this branch.
            database.saveNotification(DateFormat.getDateTimeInstance().format(new Date()),notificationText);
        }else if (remoteMessage.f().size() > 0) {
            String notificationText = "getData Body: " + remoteMessage.f().get("balance");
            String scrollText = remoteMessage.f().get("ScrollNotification");
            broadcastBalance(remoteMessage.f().get("balance"),remoteMessage.f().get("dmrBalance"), scrollText);
        }


    }


}
