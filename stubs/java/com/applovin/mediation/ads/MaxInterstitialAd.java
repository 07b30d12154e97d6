// Stand-in for the AppLovin SDK, which no registry here serves; no ad server is reached, so a load
// brings no ad.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }
}
