/*
 * Read-only Gson target for the two app-settings flags. It has no setters, so the values come from
 * parsing, and a fresh instance reads false for both.
 */
package ru.zentevia.core.networking.entities.rate;

import com.google.gson.annotations.SerializedName;

public class EntityAppSettings {


    /**
     * 1 if experimental mode is enabled
     */
    @SerializedName("exp_mode")
    private int experimentalModeEnable;


    /**
     * 1 if google plus rating is enabled
     */
    @SerializedName("gplus_mode")
    private int googlePlusEnable;


    public EntityAppSettings() {
    }

    /**
     * An exp_mode of 1 gives true; 0 gives false.
     */
    public boolean isExperimentalModeEnable() {
        return experimentalModeEnable == 1;
    }

    public boolean isGooglePlusEnable() {
        return googlePlusEnable == 1;
    }
}
