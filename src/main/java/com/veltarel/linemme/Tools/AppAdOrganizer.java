/*
 * Holds one preloaded interstitial per ad network in static fields that other screens read.
 * loadInterstitial fills them with the ids in AppTimeHandler.appStructureBase, which must be set
 * before the call.
 */
package com.veltarel.linemme.Tools;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.veltarel.linemme.datamodel.AppStructureBase;

/**
 * Preloads the interstitials of each ad network with the ids of
 * AppTimeHandler.appStructureBase, and holds part of the settings query. The query
 * fragments are strings that the app keeps hidden and are not reproduced here: each getter
 * returns an empty fragment.
 */
public class AppAdOrganizer {
    /**
     * Set only from the load callback, so it keeps its earlier value until the load ends, and is
     * null after a failed load.
     */
    public static InterstitialAd admobInterstitial;
    /**
     * Unlike the AdMob field, this field and maxInterstitial are replaced by the new ad object at
     * once, before its load finishes.
     */
    public static com.facebook.ads.InterstitialAd fbInterstitial;
    public static MaxInterstitialAd maxInterstitial;
    private static AppAdOrganizer instance;

    /**
     * Created on first call and reused afterwards; it has no instance fields, only the fragment
     * getters.
     */
    public static AppAdOrganizer getInstance() {
        if (instance == null) {
            instance = new AppAdOrganizer();
        }
        return instance;
    }

    public String getIerkdddr() {
        return "";
    }

    public String getMckfe() {
        return "";
    }

    public static void loadInterstitial(Activity activity, AD_VIEW_TYPE1 type) {
        AppStructureBase base = AppTimeHandler.appStructureBase;
        switch (type) {
            case ADMOB1:
                InterstitialAd.load(activity, base.getAdmob_inter_id(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        admobInterstitial = null;
                    }
                });
                break;
            case FB:
                fbInterstitial = new com.facebook.ads.InterstitialAd(activity, base.getFb_inter_id());
                fbInterstitial.loadAd();
                break;
            case APP_LOVIN:
                maxInterstitial = new MaxInterstitialAd(base.getApplovin_intertial_id(), activity);
                maxInterstitial.loadAd();
                break;
            case IRON_SOURCE:
                // IronSource keeps its loaded interstitial itself, so no field is set here.
                IronSource.loadInterstitial();
                break;
            // Other AD_VIEW_TYPE1 values load nothing.
            default:
                break;
        }
    }
}
