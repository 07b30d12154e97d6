// Stand-in for the Facebook Audience Network SDK, which no registry here serves; no ad server is
// reached, so a load brings no ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }
}
