/*
 * Application class that runs the multidex install on the base context right after it attaches, so
 * classes in secondary dex files can load.
 */
package com.lanbefen;

import android.content.Context;

public class AppController extends androidx.multidex.MultiDexApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
