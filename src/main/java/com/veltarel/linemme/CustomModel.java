/*
 * Holds the parsed custom-ads reply: one outer object with a list of ads, each ad six optional
 * strings (banner and logo images, title, description, button text and click link) that the custom
 * ad screen reads through plain getters.
 */
package com.veltarel.linemme;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// Gson model of the custom ads that the custom-ads link returns
public class CustomModel {

    /**
     * Starts as an empty list, so a reply without this key, such as {}, still gives an empty list
     * rather than null, because Gson builds the model through the no-arg constructor.
     */
    @SerializedName("custom_ads_details")
    private List<CustomAdsDetail> custom_ads_details = new ArrayList<>();

    public List<CustomAdsDetail> getCustom_ads_details() {
        return custom_ads_details;
    }

    public static class CustomAdsDetail {

        @SerializedName("big_banner")
        private String big_banner;

        @SerializedName("ads_title2")
        private String ads_title2;

        @SerializedName("description")
        private String description;

        @SerializedName("small_logo")
        private String small_logo;

        @SerializedName("button_text")
        private String button_text;

        @SerializedName("click_link")
        private String click_link;

        public String getBig_banner() {
            return big_banner;
        }

        public String getAds_title2() {
            return ads_title2;
        }

        public String getDescription() {
            return description;
        }

        public String getSmall_logo() {
            return small_logo;
        }

        public String getButton_text() {
            return button_text;
        }

        public String getClick_link() {
            return click_link;
        }
    }
}
