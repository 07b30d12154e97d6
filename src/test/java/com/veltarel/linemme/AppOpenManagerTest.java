/*
 * Checks the application's app-open ad. A start with no saved id yields no ad, and showing then
 * does nothing. After an id is saved and onCreate runs again, the load uses that id, the ad
 * becomes available, and showing it makes it unavailable.
 */
package com.veltarel.linemme;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @After
    public void tearDown() {
        // Reset so that a filled load does not carry into the next test.
        MobileAds.fill = false;
    }

    @Test
    public void theApplicationLoadsAnOpenAdWithTheSavedIdAndDropsItOnceShown() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(MyApplication.appOpenManager.isAdAvailable());
        MyApplication.appOpenManager.showAdIfAvailable(main);

        // commit writes at once, so the id is stored before onCreate reads it.
        app.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).edit().putString("openid", "open-1").commit();
        MobileAds.fill = true;
        // CALLS_REAL_METHODS keeps load working while the mock records its arguments for verify.
        try (MockedStatic<AppOpenAd> loads = mockStatic(AppOpenAd.class, CALLS_REAL_METHODS)) {
            app.onCreate();
            loads.verify(() -> AppOpenAd.load(any(), eq("open-1"), any(), anyInt(), any()));
        }
        assertTrue(MyApplication.appOpenManager.isAdAvailable());
        MyApplication.appOpenManager.showAdIfAvailable(main);
        assertFalse(MyApplication.appOpenManager.isAdAvailable());
    }
}
