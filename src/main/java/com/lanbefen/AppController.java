package com.lanbefen;

import android.content.Context;

public class AppController extends a.m.b_2 {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context is already attached here.
        a.m.a_2.d(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
