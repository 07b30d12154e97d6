/*
 * Tests the custom app-open ad screen against a model of three ads set in
 * AppTimeHandler.customModel. It covers which ad each launch shows, where the ad's buttons lead,
 * what happens when there are no ads, and how another screen opens it. Each test builds the screen
 * through Robolectric, which runs its full start-up, and then reads texts, images and started
 * intents from it.
 */
package com.veltarel.linemme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veltarel.linemme.Tools.AppTimeHandler;
import com.veltarel.linemme.ads.CustomAppOpenAds_Activity;
import com.veltarel.linemme.ads.MyCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CustomAppOpenAdsTest {
    /**
     * Robolectric gives each test a fresh application, so the saved count starts unset in every
     * test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Three ads; the banner and the icon are PNG files in the cache folder. */
    @Before
    public void setUp() throws Exception {
        // An 8×8 bitmap gives the screen a real local file to decode for both the banner and the
        // icon.
        File image = new File(app.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Builds the entries with single quotes and a comma before every entry but the first, then
        // swaps the quotes for double ones. Ad i gets title Ad i, text About ad i, button Get i
        // and a click link ending in i.
        StringBuilder ads = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            ads.append(i == 0 ? "" : ",").append(String.format("{'ads_title2':'Ad %d','description':'About ad %d','button_text':'Get %d',"
                    + "'click_link':'https://store.example/%d','big_banner':'%s','small_logo':'%s'}", i, i, i, i, image, image));
        }
        AppTimeHandler.customModel = new Gson().fromJson(("{'custom_ads_details':[" + ads + "]}").replace('\'', '"'), CustomModel.class);
    }

    /**
     * setup runs create, start and resume, so the screen has already picked its ad when this
     * returns.
     */
    private static CustomAppOpenAds_Activity open() {
        return Robolectric.buildActivity(CustomAppOpenAds_Activity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachLaunchShowsTheNextAdInTurn() throws Exception {
        CustomAppOpenAds_Activity ad = open();
        assertEquals("Linemme", text(ad, R.id.txt_myapp_name));
        assertEquals("About ad 1", text(ad, R.id.txt_context));
        assertEquals("Get 1", text(ad, R.id.btn_call_to_action));
        ImageView banner = ad.findViewById(R.id.media_view);
        ImageView icon = ad.findViewById(R.id.iv_ad_icon);
        // The images are set only after start-up, so the loop sleeps in real time and drains the
        // main looper, for at most 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && (banner.getDrawable() == null || icon.getDrawable() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(banner.getDrawable());
        assertNotNull(icon.getDrawable());

        // Each launch moves the saved count on by one, wrapping over the three ads and starting at
        // 1 on the first launch, giving 1, 2, 0, 1. The shown title follows that index.
        for (int shown : new int[] {1, 2, 0, 1}) {
            assertEquals(shown, app.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).getInt("count", -1));
            assertEquals("Ad " + shown, text(ad, R.id.txt_appname));
            ad = open();
        }
    }

    @Test
    public void theAdOpensItsLinkAndOnlyContinueLeaves() {
        CustomAppOpenAds_Activity ad = open();
        // The call-to-action button and the banner both open the ad's click link as an ACTION_VIEW
        // intent.
        ad.findViewById(R.id.btn_call_to_action).performClick();
        Intent view = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://store.example/1", view.getDataString());
        ad.findViewById(R.id.media_view).performClick();
        assertEquals("https://store.example/1", shadowOf(ad).getNextStartedActivity().getDataString());

        // Back does not close the ad; only the continue row starts MainActivity and finishes the
        // screen.
        ad.onBackPressed();
        assertFalse(ad.isFinishing());
        ad.findViewById(R.id.ll_continue_app).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void withNoModelOrNoAdTheAdScreenOpensMainAtOnce() {
        // A null model, a model without the list, and a model with an empty list each make the
        // screen start MainActivity and finish at once.
        for (String model : new String[] {"null", "{}", "{\"custom_ads_details\":[]}"}) {
            AppTimeHandler.customModel = new Gson().fromJson(model, CustomModel.class);
            CustomAppOpenAds_Activity ad = open();
            assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
            assertTrue(ad.isFinishing());
        }
    }

    @Test
    public void anotherScreenOpensTheAdScreenWithNewIntent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyCallback callback = new MyCallback() {
        };
        // newIntent starts the ad screen from the given activity and keeps that activity and the
        // callback in static fields, which are checked by identity below.
        CustomAppOpenAds_Activity.newIntent(main, callback, AppTimeHandler.customModel);

        assertEquals(CustomAppOpenAds_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertSame(main, CustomAppOpenAds_Activity.activity);
        assertSame(callback, CustomAppOpenAds_Activity.myCallback);
    }
}
