/*
 * Keeps the application context in a static for code that has no Context of its own, and builds
 * the app-open ad manager when the process starts.
 */
package com.veltarel.linemme;

import android.app.Application;
import android.content.Context;

import com.veltarel.linemme.ads.AppOpenManager;

public class MyApplication extends Application {
    public static AppOpenManager appOpenManager;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        appOpenManager = new AppOpenManager(this);
    }

    public static Context getContext() {
        return context;
    }
}
