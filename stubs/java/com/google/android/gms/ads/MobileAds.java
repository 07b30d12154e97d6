// Stand-in for the Google Mobile Ads SDK, which no registry here serves; no ad server is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Off: every load answers no fill. Only a test's own call turns it on. */
    public static boolean fill = false;

    public static void initialize(Context context) {
    }
}
