package com.veltarel.linemme.ads;

/**
 * The callback that CustomAppOpenAds_Activity.newIntent keeps for its caller.
 */
public interface MyCallback {
}
