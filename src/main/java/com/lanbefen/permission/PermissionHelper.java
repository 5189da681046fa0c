/*
 * Stores a device identifier in UserSession2.deviceId, asking for permissions first when needed.
 * If phone state, write storage and camera are all granted, checkPermissions reads the id at once.
 * Otherwise it starts a runtime request for six permissions, and the context must be an Activity
 * because c() casts it to one. readDeviceInfo picks the id source by API level and catches any
 * exception, so a failure before the assignment leaves the session value unchanged.
 */
package com.lanbefen.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanbefen.userContent.UserSession2;

public class PermissionHelper implements PermissionChecker{
    private Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }
    private void c() {
        // Request code 0 identifies this batch in the Activity's permission result callback.
        ActivityCompat.requestPermissions((Activity) context, new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        },0);
    }
    public void checkPermissions() {
        // Only phone state, write storage and camera gate readDeviceInfo(). The location permissions asked for
        // in c() are not required to proceed.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            readDeviceInfo();
            return;
        }
        // readDeviceInfo() is not called after this. The grant result arrives later through the Activity's
        // permission callback.
        c();
    }
    public void readDeviceInfo() {
        try {

            // Without phone-state permission the method does nothing.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {


                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String deviceId = "0";


                // API 29 and above use Build.ID. API 28 tries the IMEI and falls back to the
                // hardware serial. Older versions try getDeviceId and fall back to Build.ID.
                if (Build.VERSION.SDK_INT >= 29) {
                    deviceId = Build.ID;

                } else if (Build.VERSION.SDK_INT >= 28) {

                    if (telephonyManager.getImei() != null) {

                        deviceId = telephonyManager.getImei();

                    } else {
                        deviceId = Build.getSerial();
                    }

                } else {

                    if (telephonyManager.getDeviceId() != null) {
                        deviceId = telephonyManager.getDeviceId();
                    } else {
                        deviceId = Build.ID;
                    }
                }
                UserSession2.deviceId = deviceId;


                // Keeps a null from the telephony calls out of the session; Build.ID is used
                // instead.
                if (UserSession2.deviceId == null) {
                    UserSession2.deviceId = Build.ID;
                }

                String deviceMake = Build.MANUFACTURER;
                String deviceModel = Build.MODEL;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
