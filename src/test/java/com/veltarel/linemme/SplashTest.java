/*
 * Drives Splash end to end under Robolectric against a MockWebServer. setUp sets apii.host so that
 * ApiiClient sends every request to that server. Each test queues the settings reply, and the
 * custom-ads reply where one is needed, then launches Splash as the launcher would and runs the
 * main looper until a screen starts or a toast appears. The tests cover the offline retry loop,
 * settings parsing (including JSON wrapped in HTML and bad replies), which ad networks and open-ad
 * ids each flag enables, the open-ad fallback to the adx id, and how the custom-ads data chooses
 * between the custom ad screen and MainActivity.
 */
package com.veltarel.linemme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.WindowManager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.veltarel.linemme.Tools.AppAdOrganizer;
import com.veltarel.linemme.Tools.AppTimeHandler;
import com.veltarel.linemme.ads.CustomAppOpenAds_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Path of the settings request on every launch; ApiiClient keeps the path and moves only the
     * host to the mock server.
     */
    private static final String SETTINGS_PATH = "/apnadost/8ball/lineball.php";
    /**
     * A single ad is enough to make the custom data non-empty.
     */
    private static final String CUSTOM_ADS = json("{'custom_ads_details':[{'ads_title2':'Marble Run','click_link':'https://store.example/marble'}]}");

    /**
     * Answers requests in the order their responses were queued, so each test queues one reply per
     * request it expects, settings first.
     */
    private final MockWebServer server = new MockWebServer();
    private final Context app = RuntimeEnvironment.getApplication();
    private int toastsBeforeLaunch;
    private ActivityController<Splash> controller;

    @Before
    public void setUp() throws Exception {
        server.start();
        // ApiiClient reads this property each time it builds a client and sends every request,
        // including the custom-ads link, to this scheme, host and port.
        System.setProperty("apii.host", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so the property does not outlive this server.
        System.clearProperty("apii.host");
        // Reset so that ads filled in this test do not carry into the next one.
        MobileAds.fill = false;
        server.shutdown();
    }

    private static String json(String text) {
        return text.replace('\'', '"');
    }

    /** Settings JSON whose custom-ads link points at /ads.json, with the given fields. */
    private void serveSettings(String fields) {
        // The link ends in pkg= because Splash appends the app's package name, so the server sees
        // /ads.json?pkg=com.veltarel.linemme.
        server.enqueue(new MockResponse().setBody(json("{'custom_link':'https://custom-ads.example/ads.json?pkg='," + fields + "}")));
    }

    private Splash launch() {
        // The toast count lasts for the whole test, so recording it here lets settle react only to
        // toasts raised after this launch.
        toastsBeforeLaunch = ShadowToast.shownToastCount();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, Splash.class);
        // setup runs create, start and resume, which starts the splash flow.
        controller = Robolectric.buildActivity(Splash.class, intent).setup();
        return controller.get();
    }

    /** Runs the main looper, while the requests are answered, until done, 5 s at most. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The real sleeps let OkHttp threads answer the requests, while idle runs what they post
        // to the main thread; 100 rounds of 50 ms cap the wait at 5 s.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs until the splash starts a screen or shows a toast; returns the screen's intent. */
    private Intent settle(Splash splash) throws InterruptedException {
        // peek leaves the intent in place for get to take, so a later settle on the same splash
        // sees only newer starts. The result is null when only a toast appeared, or when nothing
        // happened within 5 s.
        runUntil(() -> ShadowToast.shownToastCount() > toastsBeforeLaunch || shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void offlineSplashToastsAndRetriesEveryTwoSecondsUntilOnline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, AppSocialTools.isConnected returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Cleared to show that Splash creates both models even before it goes online.
        AppTimeHandler.appStructureBase = null;
        AppTimeHandler.customModel = null;
        Splash splash = launch();

        // Splash runs full screen and shows the network toast right at launch.
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNotNull(AppTimeHandler.appStructureBase);
        assertNotNull(AppTimeHandler.customModel);
        assertEquals(app.getString(R.string.confirm_network_status), ShadowToast.getTextOfLatestToast());
        // Two seconds of looper time bring one more check and one more toast, and no request is
        // made while offline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, server.getRequestCount());

        // A closed splash stops polling
        controller.destroy();
        // Four more seconds, two retry periods, add no further toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, ShadowToast.shownToastCount());

        Splash again = launch();
        // The network returns only after launch, so the settings load comes from the next 2 s
        // retry, not from start-up.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        serveSettings("'custom_ads_on_off':0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // takeRequest waits up to 5 s, because the request is made off the main thread.
        assertEquals(SETTINGS_PATH, server.takeRequest(5, TimeUnit.SECONDS).getPath());
        runUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        // A custom_ads_on_off of 0 skips the custom data and goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), screen(shadowOf(again).getNextStartedActivity()));
    }

    @Test
    public void settingsInHtmlLeadThroughTheCustomAdsToTheCustomAdScreen() throws Exception {
        // The JSON sits inside HTML and its link contains &amp;. Splash still reads the object and
        // turns &amp; into &, as the second request shows: /ads.json?v=2&pkg=com.veltarel.linemme.
        server.enqueue(new MockResponse().setBody(json("<html><body>{'custom_ads_on_off':1,'custom_open_ads_on_off':1,"
                + "'custom_link':'https://custom-ads.example/ads.json?v=2&amp;pkg='}</body></html>")));
        server.enqueue(new MockResponse().setBody(CUSTOM_ADS));
        Splash splash = launch();

        // With both custom flags at 1 and one ad returned, the splash opens the custom ad screen
        // and finishes.
        assertEquals(CustomAppOpenAds_Activity.class.getName(), screen(settle(splash)));
        assertTrue(splash.isFinishing());
        assertEquals(SETTINGS_PATH, server.takeRequest().getPath());
        assertEquals("/ads.json?v=2&pkg=com.veltarel.linemme", server.takeRequest().getPath());
        assertEquals("Marble Run", AppTimeHandler.customModel.getCustom_ads_details().get(0).getAds_title2());
    }

    @Test
    public void badSettingsLeaveTheSplashWithTheBugToast() throws Exception {
        // A flag given as text, an empty body, a server error and a dropped connection each count
        // as bad settings.
        MockResponse[] responses = {
                new MockResponse().setBody(json("{'admob_on_off':'on'}")),
                new MockResponse().setBody(""),
                new MockResponse().setResponseCode(500),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START),
        };
        for (MockResponse response : responses) {
            server.enqueue(response);
            Splash splash = launch();
            Intent next = settle(splash);

            // No screen starts and the splash stays open; the toast text ends with app_bug_txt.
            assertNull(next);
            assertFalse(splash.isFinishing());
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith(app.getString(R.string.app_bug_txt)));
        }
    }

    @Test
    public void adNetworksStartByTheirFlags() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        // These static fields outlive a launch, so they are cleared before the null checks below.
        AppAdOrganizer.admobInterstitial = null;
        AppAdOrganizer.fbInterstitial = null;
        AppAdOrganizer.maxInterstitial = null;
        // With every network flag at 0, no open-ad id is saved, and neither the Facebook nor the
        // AppLovin interstitial is created.
        serveSettings("'admob_on_off':0,'iron_on_off':0,'applovin_on_off':0,'fb_on_off':0");
        assertEquals(MainActivity.class.getName(), screen(settle(launch())));
        assertFalse(prefs.contains("openid"));
        assertNull(AppAdOrganizer.fbInterstitial);
        assertNull(AppAdOrganizer.maxInterstitial);

        // An app-open ad that the application loaded at start is shown by the splash
        MobileAds.fill = true;
        prefs.edit().putString("openid", "open-0").commit();
        ((MyApplication) app).onCreate();
        // Running onCreate again builds a new manager that loads with open-0 and has an ad ready.
        assertTrue(MyApplication.appOpenManager.isAdAvailable());
        serveSettings("'admob_on_off':1,'admob_open_id':'open-1','adx_open_id':'open-2',"
                + "'iron_on_off':1,'applovin_on_off':1,'fb_on_off':1");
        // With the flags at 1, the splash shows the application's ready ad, saves admob_open_id as
        // openid and adx_open_id as openid2, and preloads the AdMob, Facebook and AppLovin
        // interstitials.
        assertEquals(MainActivity.class.getName(), screen(settle(launch())));
        assertFalse(MyApplication.appOpenManager.isAdAvailable());
        assertEquals("open-1", prefs.getString("openid", null));
        assertEquals("open-2", prefs.getString("openid2", null));
        assertNotNull(AppAdOrganizer.admobInterstitial);
        assertNotNull(AppAdOrganizer.fbInterstitial);
        assertNotNull(AppAdOrganizer.maxInterstitial);
    }

    @Test
    public void aShownOpenAdLeadsOnToTheCustomData() throws Exception {
        // The open ad for open-1 loads and is shown, and the flow still goes on to fetch the
        // custom data.
        MobileAds.fill = true;
        serveSettings("'admob_open_ads_on_off':1,'admob_open_id':'open-1','custom_ads_on_off':1");
        server.enqueue(new MockResponse().setBody(CUSTOM_ADS));

        assertEquals(MainActivity.class.getName(), screen(settle(launch())));
        // Two requests are made: the settings, then the custom-ads link.
        assertEquals(2, server.getRequestCount());
    }

    /**
     * Launches with open ads on and the given adx_fully_off, recording each AppOpenAd.load (its
     * ad unit id and its callback), and runs until the first load.
     */
    private Splash launchToTheOpenAd(int adxFullyOff, List<String> ids, List<AppOpenAd.AppOpenAdLoadCallback> callbacks) throws InterruptedException {
        // Cleared so that index 0 is this launch's first load and index 1 its fallback.
        ids.clear();
        callbacks.clear();
        serveSettings("'admob_open_ads_on_off':1,'admob_open_id':'open-1','adx_open_id':'open-2','adx_fully_off':" + adxFullyOff);
        Splash splash = launch();
        // Waits only for the first load call; the test then fires its outcome by hand through the
        // recorded callback.
        runUntil(() -> !callbacks.isEmpty());
        return splash;
    }

    @Test
    public void aFailedOpenAdFallsBackToTheAdxIdOnlyWhenAdxFullyOffIs1() throws Exception {
        List<String> ids = new ArrayList<>();
        List<AppOpenAd.AppOpenAdLoadCallback> callbacks = new ArrayList<>();
        // Without CALLS_REAL_METHODS, load does nothing; the answer only records the id and the
        // callback.
        try (MockedStatic<AppOpenAd> loads = mockStatic(AppOpenAd.class)) {
            loads.when(() -> AppOpenAd.load(any(), anyString(), any(), anyInt(), any())).thenAnswer(call -> {
                ids.add(call.getArgument(1));
                callbacks.add(call.getArgument(4));
                return null;
            });
            Splash splash = launchToTheOpenAd(0, ids, callbacks);
            // With adx_fully_off at 0, a failed open-1 load goes straight to MainActivity, and no
            // second id is tried.
            callbacks.get(0).onAdFailedToLoad(null);
            assertEquals(List.of("open-1"), ids);
            assertEquals(MainActivity.class.getName(), screen(shadowOf(splash).getNextStartedActivity()));

            splash = launchToTheOpenAd(1, ids, callbacks);
            // With adx_fully_off at 1, the failure loads again with open-2, and only that second
            // failure leads to MainActivity.
            callbacks.get(0).onAdFailedToLoad(null);
            assertEquals(List.of("open-1", "open-2"), ids);
            callbacks.get(1).onAdFailedToLoad(null);
            assertEquals(MainActivity.class.getName(), screen(shadowOf(splash).getNextStartedActivity()));

            // A loaded ad that fails to show falls back the same way
            splash = launchToTheOpenAd(1, ids, callbacks);
            AppOpenAd ad = mock(AppOpenAd.class);
            // Loading hands the ad to the splash, which sets the ad's full-screen callback and
            // shows it on itself.
            callbacks.get(0).onAdLoaded(ad);
            ArgumentCaptor<FullScreenContentCallback> shown = ArgumentCaptor.forClass(FullScreenContentCallback.class);
            verify(ad).setFullScreenContentCallback(shown.capture());
            verify(ad).show(splash);
            shown.getValue().onAdFailedToShowFullScreenContent(null);
            // The list reads open-1, open-2 because the third launch cleared the earlier ids, and
            // the show failure then loaded open-2.
            assertEquals(List.of("open-1", "open-2"), ids);
        }
    }

    @Test
    public void customDataDecidesTheScreenAndEveryFailureGoesToMain() throws Exception {
        // With custom_open_ads_on_off at 0, the custom data is still fetched and stored, but the
        // splash opens MainActivity.
        serveSettings("'custom_ads_on_off':1,'custom_open_ads_on_off':0");
        server.enqueue(new MockResponse().setBody(CUSTOM_ADS));
        assertEquals(MainActivity.class.getName(), screen(settle(launch())));
        assertEquals("Marble Run", AppTimeHandler.customModel.getCustom_ads_details().get(0).getAds_title2());

        // A 404, a body that is not JSON, and a dropped connection on the custom-ads request each
        // still lead to MainActivity, with the splash finished.
        MockResponse[] failures = {
                new MockResponse().setResponseCode(404),
                new MockResponse().setBody("not json"),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START),
        };
        for (MockResponse failure : failures) {
            serveSettings("'custom_ads_on_off':1,'custom_open_ads_on_off':1");
            server.enqueue(failure);
            Splash splash = launch();
            assertEquals(MainActivity.class.getName(), screen(settle(splash)));
            assertTrue(splash.isFinishing());
        }
        // Two requests per launch over four launches: 2 + 3 × 2 = 8.
        assertEquals(8, server.getRequestCount());

        // A custom_ads_on_off of 0 skips the custom request, so the count rises by one only, to 9.
        serveSettings("'custom_ads_on_off':0,'custom_open_ads_on_off':1");
        assertEquals(MainActivity.class.getName(), screen(settle(launch())));
        assertEquals(9, server.getRequestCount());
    }
}
