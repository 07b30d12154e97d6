/*
 * Shows a full-screen splash, waits for a network connection, fetches a remote JSON config and
 * starts each ad network that config turns on. It then routes through an optional app-open ad and
 * an optional custom-ad fetch before opening the next screen. Control runs onCreate →
 * getNetworkInfo → fillAppStructureBase → nextactivity, possibly nextactivity2, → getcustomdata,
 * with each step continuing from an asynchronous callback. State is shared through static fields
 * of AppTimeHandler: appStructureBase holds the config and customModel holds the custom-ad data.
 * The activity finishes itself only in getcustomdata, right after starting the next screen.
 */
package com.veltarel.linemme;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.veltarel.linemme.Tools.AD_VIEW_TYPE1;
import com.veltarel.linemme.Tools.AppAdOrganizer;
import com.veltarel.linemme.Tools.AppSocialTools;
import com.veltarel.linemme.Tools.AppTimeHandler;
import com.veltarel.linemme.ads.CustomAppOpenAds_Activity;
import com.veltarel.linemme.datamodel.AppStructureBase;
import com.veltarel.linemme.retrofit.ApiiClient;
import com.veltarel.linemme.retrofit.ApiiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends AppCompatActivity {
    /**
     * Holds the latest app-open load callback; nextactivity and nextactivity2 each overwrite it
     * before loading.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set when an app-open ad loads, so the full-screen callback and show() use the same instance;
     * cleared again on dismissal.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Bound to the thread that creates the activity, the main thread, so the delayed retries in
     * getNetworkInfo run there and may touch the UI.
     */
    private final Handler handler = new Handler();

    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Window features must be requested before setContentView adds content, or Android
            // throws, so this order is required.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_splash);
            // Fresh objects replace anything left in these static fields by an earlier launch, so
            // later steps never read a previous run's config or custom data.
            AppTimeHandler.appStructureBase = new AppStructureBase();
            AppTimeHandler.customModel = new CustomModel();
            getNetworkInfo();
        }

    /**
     * Drops a pending connectivity retry, so a closed splash stops polling.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * This polls connectivity every 2000 ms until a connection is available or the screen is
     * destroyed. A long toast is shown on every failed check, so toasts queue up while offline.
     */
    public void getNetworkInfo() {
        // Each failed check schedules exactly one retry, so at most one poll is pending at a time.
        if (!AppSocialTools.isConnected()) {
            // Retry until a connection is available
            handler.postDelayed(this::getNetworkInfo, 2000);
            try {
                // Toast or string lookup can throw if the activity is going away, so the exception
                // is swallowed.
                Toast.makeText(Splash.this, getString(R.string.confirm_network_status), Toast.LENGTH_LONG).show();
            }catch (Exception exception){}
        } else {
            // Reached once per successful check, so the config is requested only once the device
            // is online.
            fillAppStructureBase();
        }
    }


    private void fillAppStructureBase(){
        // This catch covers only synchronous failures while building the client or the call;
        // network and parsing errors arrive in the callbacks below.
        try {
        // The query string is assembled from fragments held by the helper classes
        ApiiClient.getClient("https://www.config-host.example").create(ApiiInterface.class).getAppStructure("https://www.config-host.example/apnadost/8ball/lineball.php"
                + AppTimeHandler.getInstance().getNjhujr()
                + AppAdOrganizer.getInstance().getIerkdddr()
                + AppTimeHandler.getInstance().getOjksd()
                + AppSocialTools.getInstance().getOdrkd()
                + AppTimeHandler.getInstance().getJueksi()
                + AppTimeHandler.getInstance().getNbjr()
                + AppTimeHandler.getInstance().getOjksd()
                + AppTimeHandler.getInstance().getBdmfd()
                + AppTimeHandler.getInstance().getJueksi()
                + AppAdOrganizer.getInstance().getMckfe()
                + AppTimeHandler.getInstance().getOjksd()
                + AppSocialTools.getInstance().getYdkf()).enqueue(new Callback<ResponseBody>() {
            // Retrofit on Android delivers this callback on the main thread, so Toasts and
            // activity calls here are allowed.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // For a non-2xx reply Retrofit leaves body() null, so this branch only
                        // shows a toast and the splash stays open without moving on.
                        if (response.body() != null) {
                            // string() consumes the body and can be read only once. Html.fromHtml
                            // strips markup and decodes entities so that only JSON text reaches
                            // Gson.
                            String viewResult = Html.fromHtml(response.body().string()).toString();
                            // For empty text Gson returns null, and the getter on the next line
                            // then throws; the catch below turns that into a toast.
                            AppTimeHandler.appStructureBase = new Gson().fromJson(viewResult, AppStructureBase.class);
                            // Each network flag is tested on its own, so one config can enable
                            // several networks in the same run.
                            if (AppTimeHandler.appStructureBase.getAdmob_on_off() == 1) {
                                MobileAds.initialize(Splash.this);
                                AppAdOrganizer.loadInterstitial(Splash.this, AD_VIEW_TYPE1.ADMOB1);
                                // The application-level manager shows its ad only if it already
                                // has one loaded; nothing here waits for a load.
                                if (MyApplication.appOpenManager != null ) {
                                    if (MyApplication.appOpenManager.isAdAvailable()){
                                        MyApplication.appOpenManager.showAdIfAvailable(Splash.this);
                                    }
                                }
                                // Both open-ad unit ids are written under "openid" and "openid2"
                                // in the same private preferences file. commit() writes
                                // synchronously before the next step.
                                SharedPreferences.Editor editor = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE).edit();
                                editor.putString("openid", AppTimeHandler.appStructureBase.getAdmob_open_id());
                                editor.commit();

                                SharedPreferences.Editor editor2 = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE).edit();
                                editor2.putString("openid2", AppTimeHandler.appStructureBase.getAdx_open_id());
                                editor2.commit();
                            }
                            if (AppTimeHandler.appStructureBase.getIron_on_off() == 1) {
                                AudienceNetworkAds.initialize(Splash.this);
                                // IronSource is initialised three times: twice with a single ad
                                // unit each, then once with no unit list.
                                IronSource.init(Splash.this, AppTimeHandler.appStructureBase.getIron_app_id(), IronSource.AD_UNIT.INTERSTITIAL);
                                IronSource.init(Splash.this, AppTimeHandler.appStructureBase.getIron_app_id(), IronSource.AD_UNIT.BANNER);
                                IronSource.init(Splash.this, AppTimeHandler.appStructureBase.getIron_app_id());
                                AppAdOrganizer.loadInterstitial(Splash.this, AD_VIEW_TYPE1.IRON_SOURCE);
                            }
                            if (AppTimeHandler.appStructureBase.getApplovin_on_off() == 1) {
                                AudienceNetworkAds.initialize(Splash.this);
                                AppLovinSdk.getInstance( Splash.this ).setMediationProvider( "max" );
                                // The listener is empty, so the interstitial load below does not
                                // wait for AppLovin initialisation to finish.
                                AppLovinSdk.initializeSdk( Splash.this, new AppLovinSdk.SdkInitializationListener() {
                                    @Override
                                    public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                                    {

                                    }
                                } );
                                AppAdOrganizer.loadInterstitial(Splash.this, AD_VIEW_TYPE1.APP_LOVIN);
                            }
                            if (AppTimeHandler.appStructureBase != null){
                                if (AppTimeHandler.appStructureBase.getFb_on_off() == 1) {
                                    AudienceNetworkAds.initialize(Splash.this);
                                    AppAdOrganizer.loadInterstitial(Splash.this, AD_VIEW_TYPE1.FB);
                                    AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
                                }
                            }
                            // Reached only when the body parsed and no step above threw; otherwise
                            // the splash stays on screen.
                            nextactivity();
                        } else {
                            Toast.makeText(Splash.this, R.string.app_bug_txt, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        // getMessage() can be null, in which case the toast begins with the text
                        // "null".
                        Toast.makeText(Splash.this, e.getMessage() + getString(R.string.app_bug_txt), Toast.LENGTH_SHORT).show();
                    }
                }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure only a toast is shown; no retry is scheduled and no next
                // screen is started.
                Toast.makeText(Splash.this, R.string.app_bug_txt, Toast.LENGTH_SHORT).show();
            }
        });

    } catch (Exception ex) {
        Toast.makeText(this, R.string.app_bug_txt, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Loads an AdMob app-open ad with admob_open_id and continues to getcustomdata once the user
     * dismisses it. If loading or showing fails and adx_fully_off is 1, the second attempt in
     * nextactivity2 runs; otherwise the flow goes straight to getcustomdata. Example: open ads on,
     * load fails, adx_fully_off 1 → nextactivity2 loads with the ADX id → that fails →
     * getcustomdata.
     */
    private void nextactivity() {
            if (AppTimeHandler.appStructureBase.getAdmob_open_ads_on_off() == 1) {
                loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final AppOpenAd ad) {
                        appOpenAd = ad;
                        FullScreenContentCallback fullScreenCallback =new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Drops the shown ad so no stale instance is kept once the flow
                                // moves on.
                                appOpenAd = null;
                                getcustomdata();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                if (AppTimeHandler.appStructureBase.getAdx_fully_off() == 1) {
                                    nextactivity2();
                                } else {
                                    getcustomdata();
                                }
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        };
                        appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                        // After show() the flow continues only from the full-screen callbacks
                        // above; onAdShowedFullScreenContent does nothing, so the user must
                        // dismiss the ad to proceed.
                        appOpenAd.show(Splash.this);
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Same fallback rule as a failed show, so a load error and a show error
                        // lead to the same next step.
                        if (AppTimeHandler.appStructureBase.getAdx_fully_off() == 1) {
                            nextactivity2();
                        } else {
                            getcustomdata();
                        }
                    }
                };
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(
                        this,AppTimeHandler.appStructureBase.getAdmob_open_id(), request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else {
                getcustomdata();
            }
        }

    /**
     * Same shape as nextactivity, but it loads with adx_open_id and every failure goes straight to
     * getcustomdata. This caps the chain at two load attempts.
     */
    private void nextactivity2() {
        if (AppTimeHandler.appStructureBase.getAdmob_open_ads_on_off() == 1) {
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(final AppOpenAd ad) {
                    appOpenAd = ad;
                    FullScreenContentCallback fullScreenCallback =new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            getcustomdata();
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Unlike nextactivity there is no further fallback here, so the chain
                            // cannot loop back into another ad load.
                            getcustomdata();
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    };
                    appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                    appOpenAd.show(Splash.this);
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    getcustomdata();
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    this,AppTimeHandler.appStructureBase.getAdx_open_id(),request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        } else {
            getcustomdata();
        }
    }

    /**
     * Final routing step: every branch, including failures and exceptions, starts a new activity
     * and calls finish(), so the splash always closes once this runs.
     */
    private void getcustomdata() {
        if (AppTimeHandler.appStructureBase.getCustom_ads_on_off() == 1) {
            try {
                // The request path is custom_link from the config followed by this app's package
                // name. For example, a link ending in "?pkg=" with package com.veltarel.linemme
                // yields "...?pkg=com.veltarel.linemme".
                ApiiClient.getClient("https://custom-ads.example").create(ApiiInterface.class).getAppStructure(AppTimeHandler.appStructureBase.getCustom_link() + getPackageName()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.body() != null) {
                                String viewResult = Html.fromHtml(response.body().string()).toString();
                                // The custom-ad data is replaced before CustomAppOpenAds_Activity
                                // starts, so that screen can read it from the static field.
                                AppTimeHandler.customModel = new Gson().fromJson(viewResult, CustomModel.class);
                                // The screen is chosen from the main config's
                                // custom_open_ads_on_off flag, not from the custom data just
                                // fetched.
                                if (AppTimeHandler.appStructureBase.getCustom_open_ads_on_off() == 1) {
                                    Intent myIntent = new Intent(Splash.this, CustomAppOpenAds_Activity.class);
                                    startActivity(myIntent);
                                    finish();
                                } else {
                                    Intent myIntent = new Intent(Splash.this, MainActivity.class);
                                    startActivity(myIntent);
                                    finish();
                                }
                            } else {
                                Intent myIntent = new Intent(Splash.this, MainActivity.class);
                                startActivity(myIntent);
                                finish();
                            }
                        } catch (Exception ex) {
                                // A read or parse failure still opens MainActivity, so a broken
                                // custom-ad reply never blocks startup.
                                Intent myIntent = new Intent(Splash.this, MainActivity.class);
                                startActivity(myIntent);
                                finish();
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Unlike the config fetch, a network failure here shows the error text and
                        // then still moves on to MainActivity.
                        Toast.makeText(Splash.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent myIntent = new Intent(Splash.this, MainActivity.class);
                        startActivity(myIntent);
                        finish();
                    }
                });

            } catch (Exception ex) {
                    Intent myIntent = new Intent(Splash.this, MainActivity.class);
                    startActivity(myIntent);
                    finish();
            }
        } else {
            // With custom ads off, no request is made and MainActivity opens at once.
            Intent myIntent = new Intent(Splash.this, MainActivity.class);
            startActivity(myIntent);
            finish();
        }
    }
}
