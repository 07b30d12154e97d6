package com.veltarel.linemme.Tools;

import com.veltarel.linemme.CustomModel;
import com.veltarel.linemme.datamodel.AppStructureBase;

/**
 * Holds the models that the splash flow fills and part of the settings query. The query
 * fragments are strings that the app keeps hidden and are not reproduced here: each getter
 * returns an empty fragment, so the request goes to the settings address itself.
 */
public class AppTimeHandler {
    /**
     * Both stay null until the splash sets them. loadInterstitial reads appStructureBase, and the
     * custom ad screen reads customModel.
     */
    public static AppStructureBase appStructureBase;
    public static CustomModel customModel;
    private static AppTimeHandler instance;

    public static AppTimeHandler getInstance() {
        if (instance == null) {
            instance = new AppTimeHandler();
        }
        return instance;
    }

    public String getNjhujr() {
        return "";
    }

    public String getOjksd() {
        return "";
    }

    public String getJueksi() {
        return "";
    }

    public String getNbjr() {
        return "";
    }

    public String getBdmfd() {
        return "";
    }
}
