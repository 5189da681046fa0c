/*
 * Shows a splash layout, then opens LoginActivity after about two seconds unless the user leaves
 * first. onCreate sets up Crashlytics, sets the layout, keeps the login preferences in a static
 * field and copies the stored FCM token into UserSession2. On the first onResume a background
 * thread waits and then starts LoginActivity. onBackPressed and onDestroy clear _active, which
 * ends the wait early and stops that navigation.
 */
package com.lanbefen.allinoneapplication;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.lanbefen.login.LoginActivity;
import com.lanbefen.userContent.UserSession2;

import io.fabric.sdk.android.Fabric;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Written on the main thread and read by the splash thread; clearing it cancels the pending
     * login start.
     */
    protected boolean _active = true;
    private boolean loginScheduled = false;
    /**
     * Wait time in ms, counted in 500 ms steps: 2000 gives four sleeps, while 2100 would round up
     * to five sleeps (2500 ms).
     */
    protected int _splashTime = 2000;
    Context context;
    public static SharedPreferences loginPreferences;

    public SplashScreenActivity() {
        // Inside the thread's run method, this means the Thread, so the activity is kept here for
        // building the Intent.
        context = this;
    }

    private void loadFcmToken() {
        SharedPreferences pref = getSharedPreferences("ah_firebase", MODE_PRIVATE);
        // Returns "1" when no "FCMToken" key is stored in "ah_firebase".
        UserSession2.fcmToken = pref.getString("FCMToken", "1");
    }

    private void startDelayedLogin() {

        Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    // Wait in 500 ms steps until the splash time has passed
                    int waited = 0;
                    while (_active && (waited < _splashTime)) {
                        sleep(500);
                        if (_active) {
                            waited += 500;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // This runs in finally, so LoginActivity opens even when the sleep is
                    // interrupted or throws, unless _active has been cleared.
                    Intent intent = new Intent(context, LoginActivity.class);
                    if (_active) {
                        startActivity(intent);
                        // Finishing removes the splash from the back stack, so Back in
                        // LoginActivity does not return here.
                        finish();
                    }
                }
            }

        };
        splashTread.start();
    }

    @Override
    public void onBackPressed() {
        // Cleared before finishing so the waiting thread, after its current sleep, skips opening
        // LoginActivity.
        _active = false;
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash_screen);
        // Static, so it stays null until this activity's onCreate has run.
        loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        Boolean loginStatus = loginPreferences.getBoolean("saveLogin", false);
        Boolean logoutStatus = loginPreferences.getBoolean("logoutStatus", false);
        SharedPreferences.Editor loginPrefsEditor = loginPreferences.edit();
        loadFcmToken();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again each time the activity returns to the foreground; the flag keeps it
        // to one thread and one LoginActivity launch.
        if (!loginScheduled) {
            loginScheduled = true;
            startDelayedLogin();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a thread that is still waiting from opening LoginActivity after the activity is
        // destroyed.
        _active = false;
        super.onDestroy();
    }
}
