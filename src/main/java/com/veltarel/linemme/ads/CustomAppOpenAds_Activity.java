package com.veltarel.linemme.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veltarel.linemme.CustomModel;
import com.veltarel.linemme.MainActivity;
import com.veltarel.linemme.R;
import com.veltarel.linemme.Tools.AppTimeHandler;

/**
 * Full-screen custom app-open ad shown from AppTimeHandler.customModel; its only exits are the
 * continue button or closing at once when there is no model or no ad.
 */
public class CustomAppOpenAds_Activity extends AppCompatActivity {
    private LinearLayout ll_continue_app;
    private ImageView iv_myapp_logo;
   private TextView txt_myapp_name;
    private ImageView media_view;
    private TextView txt_title;
    private ImageView iv_ad_icon;
    RatingBar ad_stars;
    TextView txt_rate;
    private TextView txt_download;
    private TextView txt_context;
    private TextView btn_call_to_action;
    private int customcount=0;
    public static Activity activity;
    public static MyCallback myCallback;

    /**
     * Left empty so the back button cannot skip the ad.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A model without any ad has nothing to show, so it is treated as no model.
        boolean hasAds = AppTimeHandler.customModel!=null && !AppTimeHandler.customModel.getCustom_ads_details().isEmpty();
        if (hasAds) {
            setContentView(R.layout.cust_appopen_qureka);
        }


        // The shown index survives across launches in "MY_PREFS_NAME" under "count", starting at
        // 0.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        customcount = prefs.getInt("count", 0);


        // rotate through the custom ads, remembering the index for the next launch
        if (hasAds) {
            // Wraps to 0 once the stored index reaches the last entry, otherwise advances; with 3
            // ads the sequence is 1, 2, 0, 1. The index is stepped before display, so the stored
            // value is the one shown now.
            if (AppTimeHandler.customModel.getCustom_ads_details().size()-1<=customcount)
            {
                customcount=0;
                SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
                editor.putInt("count", customcount);
                editor.apply();



            }
            else {
                customcount++;
                SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
                editor.putInt("count", customcount);
                editor.apply();

            }
        }
        if (hasAds)
        {
            ll_continue_app=findViewById(R.id.ll_continue_app);
            iv_myapp_logo=findViewById(R.id.iv_myapp_logo);
            txt_myapp_name=findViewById(R.id.txt_myapp_name);
            media_view=findViewById(R.id.media_view);
            txt_title=findViewById(R.id.txt_appname);
            iv_ad_icon=findViewById(R.id.iv_ad_icon);
            ad_stars=findViewById(R.id.ad_stars);
            txt_rate=findViewById(R.id.txt_rate);
            txt_download=findViewById(R.id.txt_download);
            txt_context=findViewById(R.id.txt_context);
            btn_call_to_action=findViewById(R.id.btn_call_to_action);

            txt_myapp_name.setText(getString(R.string.app_name));
            txt_myapp_name.setVisibility(View.VISIBLE);



            // The wrap check above keeps the index inside the list, even one that has shrunk
            // since the last launch.
            Glide.with(this).load(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getBig_banner()).diskCacheStrategy(DiskCacheStrategy.ALL).into(media_view);
            txt_title.setText(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getAds_title2());
            txt_context.setText(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getDescription());
            Glide.with(this).load(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getSmall_logo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_ad_icon);


            btn_call_to_action.setText(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getButton_text());


            //click

            btn_call_to_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is read at click time, so it follows whatever customModel holds
                    // then.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getClick_link())));

                }
            });
            media_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getClick_link())));
                }
            });



            ll_continue_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
        else {
            // With no model or no ad there is no layout to fill, so the app goes straight to
            // MainActivity.
            closeAd();
        }

    }



    /**
     * Starts MainActivity and finishes this screen so back does not return to the ad.
     */
    public void closeAd() {
        startActivity(new Intent(this, MainActivity.class));
        finish();

    }


    /**
     * Lets go of the caller and callback that newIntent kept, so the finished caller can be
     * collected.
     */
    @Override
    protected void onDestroy() {
        activity = null;
        myCallback = null;
        super.onDestroy();
    }


    /**
     * Keeps the caller and callback in static fields until this screen is destroyed; the
     * customModel argument is not stored, so the screen reads AppTimeHandler.customModel instead.
     */
    public static void newIntent(Activity caller, MyCallback callback, CustomModel customModel) {
        activity = caller;
        myCallback = callback;

        caller.startActivity(new Intent(activity, CustomAppOpenAds_Activity.class));

    }


}
