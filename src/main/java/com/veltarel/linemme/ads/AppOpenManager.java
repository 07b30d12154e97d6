package com.veltarel.linemme.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Application-level app-open ad: loads one when the app starts, with the id that Splash saved
 * under "openid" in MyPREFERENCES, and shows it on request.
 */
public class AppOpenManager {
    private AppOpenAd appOpenAd = null;

    public AppOpenManager(Application application) {
        // The id is read once, at construction. An id saved later takes effect only when a new
        // manager is built, as MyApplication.onCreate does.
        String adUnitId = application.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).getString("openid", "");
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    // A failed load leaves no ad, and nothing here loads again.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Does nothing when no ad has loaded, so callers need no check of their own.
     */
    public void showAdIfAvailable(Activity activity) {
        if (isAdAvailable()) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // A shown app-open ad cannot be shown again
                    appOpenAd = null;
                }
            });
            appOpenAd.show(activity);
        }
    }
}
