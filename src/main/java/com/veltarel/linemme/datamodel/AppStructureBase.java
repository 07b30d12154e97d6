/*
 * Holds one remote settings record that Gson builds from JSON: ad unit ID strings for several
 * networks, integer switches and counts for ads, screens and buttons, and link and text strings.
 * Gson creates the object with the implicit no-argument constructor and sets each private field by
 * reflection, matching JSON keys through the @SerializedName annotations, so no setters are
 * needed. Callers then read values only through the getters, which return each stored field
 * unchanged and do no checking or conversion. Nothing is validated, so a key missing from the JSON
 * leaves its int field at 0 and its String field at null, and every reader must handle both.
 */
package com.veltarel.linemme.datamodel;

import com.google.gson.annotations.SerializedName;

// Gson model of the app's ad and screen settings
public class AppStructureBase {



    /**
     * Each annotation value here repeats the field name exactly, so the JSON key comes from the
     * annotation rather than the identifier; renaming the Java field keeps parsing intact, but
     * editing the string breaks the match with the payload.
     */
    @SerializedName("fb_inter_id")
    private String fb_inter_id;

    @SerializedName("fb_native_id")
    private String fb_native_id;

    /**
     * This class never interprets int switches like this one; the code reading them decides which
     * value means on, and an absent key reads as 0. A JSON value that cannot be read as an
     * integer, such as a word or a fraction, makes Gson throw a JsonSyntaxException for the whole
     * record.
     */
    @SerializedName("fb_native_ads_on_off")
    private int fb_native_ads_on_off;

    @SerializedName("fb_on_off")
    private int fb_on_off;



    /**
     * Link fields are raw strings with no format check, so a caller that opens one must handle
     * null and malformed values.
     */
    @SerializedName("wallpaper_link")
    private String wallpaper_link;


    @SerializedName("custom_link")
    private String custom_link;

    /**
     * The custom switches are separate keys, and nothing here ties the per-format flags to
     * custom_ads_on_off, so any mix of values can arrive.
     */
    @SerializedName("custom_inter_ads_on_off")
    private int custom_inter_ads_on_off;

    @SerializedName("custom_native_ads_on_off")
    private int custom_native_ads_on_off;

    @SerializedName("custom_open_ads_on_off")
    private int custom_open_ads_on_off;

    @SerializedName("custom_ads_on_off")
    private int custom_ads_on_off;



    /**
     * Screen and layout switches follow; each is read on its own, with no order or dependency
     * between them enforced here.
     */
    @SerializedName("second_native_layout_on_off")
    private int second_native_layout_on_off;

    @SerializedName("thirdscreen_on_off")
    private int thirdscreen_on_off;

    @SerializedName("second_bottom_native_on_off")
    private int second_bottom_native_on_off;

    @SerializedName("vadharani_native_on_off")
    private int vadharani_native_on_off;

    @SerializedName("afterapply_on_off")
    private int afterapply_on_off;

    @SerializedName("fourthscreen_on_off")
    private int fourthscreen_on_off;

    @SerializedName("fifthscreen_on_off")
    private int fifthscreen_on_off;



    /**
     * Button switches, again plain ints whose meaning is set by the code reading them.
     */
    @SerializedName("wallpaper_btn_on_off")
    private int wallpaper_btn_on_off;

    @SerializedName("piano_btn_on_off")
    private int piano_btn_on_off;

    @SerializedName("call_btn_on_off")
    private int call_btn_on_off;

    @SerializedName("sticker_btn_on_off")
    private int sticker_btn_on_off;

    @SerializedName("video_online_on_off")
    private int video_online_on_off;





    /**
     * Each numbered adx block pairs an int fully_off switch with four unit ID strings for
     * interstitial, native, banner and open formats; blocks are filled independently, so one block
     * can be complete while another is all null.
     */
    @SerializedName("adx3_fully_off")
    private int adx3_fully_off;

    @SerializedName("adx3_inter_id")
    private String adx3_inter_id;

    @SerializedName("adx3_native_id")
    private String adx3_native_id;

    @SerializedName("adx3_banner_id")
    private String adx3_banner_id;

    @SerializedName("adx3_open_id")
    private String adx3_open_id;




    /**
     * Same five-value layout as the adx3 block, under the adx4 key prefix.
     */
    @SerializedName("adx4_fully_off")
    private int adx4_fully_off;

    @SerializedName("adx4_inter_id")
    private String adx4_inter_id;

    @SerializedName("adx4_native_id")
    private String adx4_native_id;

    @SerializedName("adx4_banner_id")
    private String adx4_banner_id;

    @SerializedName("adx4_open_id")
    private String adx4_open_id;



    /**
     * Same five-value layout, under the adx5 key prefix.
     */
    @SerializedName("adx5_fully_off")
    private int adx5_fully_off;

    @SerializedName("adx5_inter_id")
    private String adx5_inter_id;

    @SerializedName("adx5_native_id")
    private String adx5_native_id;

    @SerializedName("adx5_banner_id")
    private String adx5_banner_id;

    @SerializedName("adx5_open_id")
    private String adx5_open_id;



    /**
     * Same five-value layout, under the adx6 key prefix.
     */
    @SerializedName("adx6_fully_off")
    private int adx6_fully_off;

    @SerializedName("adx6_inter_id")
    private String adx6_inter_id;

    @SerializedName("adx6_native_id")
    private String adx6_native_id;

    @SerializedName("adx6_banner_id")
    private String adx6_banner_id;

    @SerializedName("adx6_open_id")
    private String adx6_open_id;




    /**
     * The unnumbered adx block holds the same five values but declares its switch last; Gson
     * matches by key, not by position, so field order in this class has no effect on parsing.
     */
    @SerializedName("adx_inter_id")
    private String adx_inter_id;

    @SerializedName("adx_native_id")
    private String adx_native_id;

    @SerializedName("adx_banner_id")
    private String adx_banner_id;

    @SerializedName("adx_open_id")
    private String adx_open_id;

    @SerializedName("adx_fully_off")
    private int adx_fully_off;






    /**
     * IDs and their switches are separate keys, so an ID can be present while its switch reads 0,
     * or a switch can be set while the ID is null.
     */
    @SerializedName("iron_app_id")
    private String iron_app_id;


    @SerializedName("onesignal_id")
    private String onesignal_id;

    @SerializedName("onesignal_on_off")
    private int onesignal_on_off;

    @SerializedName("iron_on_off")
    private int iron_on_off;


    /**
     * The three applovin unit IDs are read together with applovin_on_off below, but each can be
     * absent on its own.
     */
    @SerializedName("applovin_intertial_id")
    private String applovin_intertial_id;

    @SerializedName("applovin_banner_id")
    private String applovin_banner_id;

    @SerializedName("applovin_native_id")
    private String applovin_native_id;

    @SerializedName("applovin_on_off")
    private int applovin_on_off;

    @SerializedName("admob_open_ads_on_off")
    private int admob_open_ads_on_off;



    /**
     * The live status int and the button text, message and link strings that follow are
     * independent keys; a reader of one should not assume the others were sent.
     */
    @SerializedName("live_status")
    private int live_status;

    @SerializedName("live_status_btn_text")
    private String live_status_btn_text;

    @SerializedName("notlive_text")
    private String notlive_text;

    @SerializedName("notlive_app_link")
    private String notlive_app_link;


    /**
     * Screen switches for the first and second screens, read the same way as the other screen
     * flags above.
     */
    @SerializedName("firstscreen_on_off")
    private int firstscreen_on_off;

    @SerializedName("secondscreen_on_off")
    private int secondscreen_on_off;


    @SerializedName("startbtn_on_off")
    private int startbtn_on_off;

    @SerializedName("admob_on_off")
    private int admob_on_off;

    @SerializedName("admob_open_id")
    private String admob_open_id;

    @SerializedName("admob_native_ads_on_off")
    private int admob_native_ads_on_off;

    @SerializedName("applovin_native_ads_on_off")
    private int applovin_native_ads_on_off;

    @SerializedName("applovin_banner_ads_on_off")
    private int applovin_banner_ads_on_off;

    @SerializedName("admob_banner_ads_on_off")
    private int admob_banner_ads_on_off;

    @SerializedName("iron_banner_ads_on_off")
    private int iron_banner_ads_on_off;

    @SerializedName("quiz_link")
    private String quiz_link;

    @SerializedName("quiz_button_on_off")
    private int quiz_button_on_off;


    /**
     * inter_ads_count is a plain int with no bounds applied: a missing key gives 0 and a negative
     * value passes through as is. For example, code computing shown % inter_ads_count throws
     * ArithmeticException when the value is 0, so callers must guard it.
     */
    @SerializedName("inter_ads_count")
    private int inter_ads_count;

    @SerializedName("admob_inter_id")
    private String admob_inter_id;

    @SerializedName("admob_native_id")
    private String admob_native_id;

    @SerializedName("admob_banner_id")
    private String admob_banner_id;

    @SerializedName("privacy_link")
    private String privacy_link;


    /**
     * From here to the end of the field list the values are per-placement switches for each
     * network, filled by Gson in the same way as the fields above.
     */
    @SerializedName("admob_banner_next")
    private int admob_banner_next;

    @SerializedName("admob_intertitial_splash")
    private int admob_intertitial_splash;

    @SerializedName("applovin_banner_next")
    private int applovin_banner_next;

    @SerializedName("applovin_intertitial_next")
    private int applovin_intertitial_next;

    @SerializedName("iron_banner_next")
    private int iron_banner_next;

    @SerializedName("iron_banner_start")
    private int iron_banner_start;

    @SerializedName("iron_intertitial_next")
    private int iron_intertitial_next;



    /**
     * Interstitial switches, one int for each of two networks across five placements: option1,
     * option2, quiz1, quiz2 and start, giving ten keys.
     */
    @SerializedName("applovin_intertitial_option1")
    private int applovin_intertitial_option1;

    @SerializedName("applovin_intertitial_option2")
    private int applovin_intertitial_option2;

    @SerializedName("applovin_intertitial_quiz1")
    private int applovin_intertitial_quiz1;

    @SerializedName("applovin_intertitial_quiz2")
    private int applovin_intertitial_quiz2;

    @SerializedName("applovin_intertitial_start")
    private int applovin_intertitial_start;

    @SerializedName("iron_intertitial_option1")
    private int iron_intertitial_option1;

    @SerializedName("iron_intertitial_option2")
    private int iron_intertitial_option2;

    @SerializedName("iron_intertitial_quiz1")
    private int iron_intertitial_quiz1;

    @SerializedName("iron_intertitial_quiz2")
    private int iron_intertitial_quiz2;

    @SerializedName("iron_intertitial_start")
    private int iron_intertitial_start;


    /**
     * Banner switches form a grid of three networks by four placements, twelve independent keys,
     * so any one placement can be on for one network and off for another.
     */
    @SerializedName("banner_admob_on_option1")
    private int banner_admob_on_option1;

    @SerializedName("banner_admob_on_option2")
    private int banner_admob_on_option2;

    @SerializedName("banner_admob_on_quiz1")
    private int banner_admob_on_quiz1;

    @SerializedName("banner_admob_on_quiz2")
    private int banner_admob_on_quiz2;

    @SerializedName("banner_applovin_on_option1")
    private int banner_applovin_on_option1;

    @SerializedName("banner_applovin_on_option2")
    private int banner_applovin_on_option2;

    @SerializedName("banner_applovin_on_quiz1")
    private int banner_applovin_on_quiz1;

    @SerializedName("banner_applovin_on_quiz2")
    private int banner_applovin_on_quiz2;

    @SerializedName("banner_iron_on_option1")
    private int banner_iron_on_option1;

    @SerializedName("banner_iron_on_option2")
    private int banner_iron_on_option2;

    @SerializedName("banner_iron_on_quiz1")
    private int banner_iron_on_quiz1;

    @SerializedName("banner_iron_on_quiz2")
    private int banner_iron_on_quiz2;


    /**
     * Native switches cover two networks by three placements, six independent keys.
     */
    @SerializedName("native_admob_on_home")
    private int native_admob_on_home;

    @SerializedName("native_admob_on_quiz1")
    private int native_admob_on_quiz1;

    @SerializedName("native_admob_on_quiz2")
    private int native_admob_on_quiz2;

    @SerializedName("native_applovin_on_home")
    private int native_applovin_on_home;

    @SerializedName("native_applovin_on_quiz1")
    private int native_applovin_on_quiz1;

    @SerializedName("native_applovin_on_quiz2")
    private int native_applovin_on_quiz2;



    /**
     * Image string for the live status dialog, stored exactly as received.
     */
    @SerializedName("live_status_dialog_image")
    private String live_status_dialog_image;





    /**
     * Getters return the field directly; with no setters and String values immutable, callers
     * cannot change a parsed record through this class.
     */
    public String getFb_inter_id() {
        return fb_inter_id;
    }

    public String getFb_native_id() {
        return fb_native_id;
    }

    /**
     * For int getters, 0 is returned both when the server sent 0 and when the key was absent, so
     * callers cannot tell those cases apart.
     */
    public int getFb_native_ads_on_off() {
        return fb_native_ads_on_off;
    }

    public int getFb_on_off() {
        return fb_on_off;
    }



    public String getWallpaper_link() {
        return wallpaper_link;
    }

    public String getCustom_link() {
        return custom_link;
    }

    public int getCustom_inter_ads_on_off() {
        return custom_inter_ads_on_off;
    }

    public int getCustom_native_ads_on_off() {
        return custom_native_ads_on_off;
    }

    public int getCustom_open_ads_on_off() {
        return custom_open_ads_on_off;
    }

    public int getCustom_ads_on_off() {
        return custom_ads_on_off;
    }

    public int getSecond_native_layout_on_off() {
        return second_native_layout_on_off;
    }

    public int getThirdscreen_on_off() {
        return thirdscreen_on_off;
    }

    public int getSecond_bottom_native_on_off() {
        return second_bottom_native_on_off;
    }

    public int getVadharani_native_on_off() {
        return vadharani_native_on_off;
    }

    public int getAfterapply_on_off() {
        return afterapply_on_off;
    }

    public int getFourthscreen_on_off() {
        return fourthscreen_on_off;
    }

    public int getFifthscreen_on_off() {
        return fifthscreen_on_off;
    }




    public int getWallpaper_btn_on_off() {
        return wallpaper_btn_on_off;
    }

    public int getPiano_btn_on_off() {
        return piano_btn_on_off;
    }

    public int getCall_btn_on_off() {
        return call_btn_on_off;
    }

    public int getSticker_btn_on_off() {
        return sticker_btn_on_off;
    }




    /**
     * The adx getters return each block's values separately; a caller choosing among blocks must
     * check the switch and each ID itself, since no getter here falls back from one block to
     * another.
     */
    public int getAdx3_fully_off() {
        return adx3_fully_off;
    }

    public String getAdx3_inter_id() {
        return adx3_inter_id;
    }

    public String getAdx3_native_id() {
        return adx3_native_id;
    }

    public String getAdx3_banner_id() {
        return adx3_banner_id;
    }

    public String getAdx3_open_id() {
        return adx3_open_id;
    }



    public int getAdx4_fully_off() {
        return adx4_fully_off;
    }

    public String getAdx4_inter_id() {
        return adx4_inter_id;
    }

    public String getAdx4_native_id() {
        return adx4_native_id;
    }

    public String getAdx4_banner_id() {
        return adx4_banner_id;
    }

    public String getAdx4_open_id() {
        return adx4_open_id;
    }




    public int getAdx5_fully_off() {
        return adx5_fully_off;
    }

    public String getAdx5_inter_id() {
        return adx5_inter_id;
    }

    public String getAdx5_native_id() {
        return adx5_native_id;
    }

    public String getAdx5_banner_id() {
        return adx5_banner_id;
    }

    public String getAdx5_open_id() {
        return adx5_open_id;
    }



    public int getAdx6_fully_off() {
        return adx6_fully_off;
    }

    public String getAdx6_inter_id() {
        return adx6_inter_id;
    }

    public String getAdx6_native_id() {
        return adx6_native_id;
    }

    public String getAdx6_banner_id() {
        return adx6_banner_id;
    }

    public String getAdx6_open_id() {
        return adx6_open_id;
    }



    public String getAdx_inter_id() {
        return adx_inter_id;
    }

    public String getAdx_native_id() {
        return adx_native_id;
    }

    public String getAdx_banner_id() {
        return adx_banner_id;
    }

    public String getAdx_open_id() {
        return adx_open_id;
    }

    /**
     * The unnumbered block's switch is returned like the numbered ones, with no link to whether
     * its four ID strings are set.
     */
    public int getAdx_fully_off() {
        return adx_fully_off;
    }




    public String getIron_app_id() {
        return iron_app_id;
    }

    public String getOnesignal_id() {
        return onesignal_id;
    }

    public int getOnesignal_on_off() {
        return onesignal_on_off;
    }

    public int getIron_on_off() {
        return iron_on_off;
    }

    public String getApplovin_intertial_id() {
        return applovin_intertial_id;
    }

    public String getApplovin_banner_id() {
        return applovin_banner_id;
    }

    public String getApplovin_native_id() {
        return applovin_native_id;
    }

    public int getApplovin_on_off() {
        return applovin_on_off;
    }

    public int getAdmob_open_ads_on_off() {
        return admob_open_ads_on_off;
    }


    /**
     * Returns the live status int exactly as parsed; how its values map to the dialog text and
     * link below is decided by the caller.
     */
    public int getLive_status() {
        return live_status;
    }

    public String getLive_status_btn_text() {
        return live_status_btn_text;
    }

    public String getNotlive_text() {
        return notlive_text;
    }

    public String getNotlive_app_link() {
        return notlive_app_link;
    }

    public int getFirstscreen_on_off() {
        return firstscreen_on_off;
    }

    public int getSecondscreen_on_off() {
        return secondscreen_on_off;
    }


    public int getStartbtn_on_off() {
        return startbtn_on_off;
    }

    public int getAdmob_on_off() {
        return admob_on_off;
    }

    public String getAdmob_open_id() {
        return admob_open_id;
    }

    public int getAdmob_native_ads_on_off() {
        return admob_native_ads_on_off;
    }

    public int getApplovin_native_ads_on_off() {
        return applovin_native_ads_on_off;
    }

    public int getApplovin_banner_ads_on_off() {
        return applovin_banner_ads_on_off;
    }

    public int getAdmob_banner_ads_on_off() {
        return admob_banner_ads_on_off;
    }

    public int getIron_banner_ads_on_off() {
        return iron_banner_ads_on_off;
    }

    public String getQuiz_link() {
        return quiz_link;
    }

    public int getQuiz_button_on_off() {
        return quiz_button_on_off;
    }

    /**
     * Returns the raw count, including 0 or a negative value, with no default applied.
     */
    public int getInter_ads_count() {
        return inter_ads_count;
    }

    public String getAdmob_inter_id() {
        return admob_inter_id;
    }

    public String getAdmob_native_id() {
        return admob_native_id;
    }

    public String getAdmob_banner_id() {
        return admob_banner_id;
    }

    /**
     * Returns the payload's string unchanged, or null if the key was absent.
     */
    public String getPrivacy_link() {
        return privacy_link;
    }
}
