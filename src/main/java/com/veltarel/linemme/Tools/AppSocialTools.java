package com.veltarel.linemme.Tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.veltarel.linemme.MyApplication;

/**
 * Connectivity check, and part of the settings query. The query fragments are strings that the
 * app keeps hidden and are not reproduced here: each getter returns an empty fragment.
 */
public class AppSocialTools {
    private static AppSocialTools instance;

    public static AppSocialTools getInstance() {
        if (instance == null) {
            instance = new AppSocialTools();
        }
        return instance;
    }

    public String getOdrkd() {
        return "";
    }

    public String getYdkf() {
        return "";
    }

    /**
     * True only when an active network reports itself connected; having no active network counts
     * as offline. MyApplication.onCreate must have run, since the context comes from there.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
