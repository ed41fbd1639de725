/*
 * Gson target for the experimental rating-access payload: several int flags from the server and
 * one boolean that defaults to true. Only hasFeedback turns its int into a boolean; the other ints
 * are returned raw.
 */
package ru.zentevia.core.networking.entities.rate;

import com.google.gson.annotations.SerializedName;

public class EntityAppExpRatingAccess {

    private int show;

    /**
     * It's an amount times when we show experimental dialog
     */
    @SerializedName("show_count")
    private int showCount;

    /**
     * is it was assessed application
     */
    @SerializedName("has_feedback")
    private int hasFeedback;

    /**
     * is it work experimental mode
     */
    @SerializedName("exp_mode")
    private int experimentalModeEnable;

    /**
     * is it can show application rating dialog at all
     */
    @SerializedName("show_rate_app_window")
    private boolean showRateApp = true;


    /**
     * Gson calls this no-argument constructor, so showRateApp keeps its true initializer when the
     * JSON omits show_rate_app_window.
     */
    public EntityAppExpRatingAccess() {
    }

    public int getExperimentalModeEnable() {
        return experimentalModeEnable;
    }

    public void setExperimentalModeEnable(int experimentalModeEnable) {
        this.experimentalModeEnable = experimentalModeEnable;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    /**
     * The value must be exactly 1: a stored 1 gives true, while 0 or 2 give false.
     */
    public boolean hasFeedback() {
        return hasFeedback == 1;
    }

    public void setHasFeedback(int hasFeedback) {
        this.hasFeedback = hasFeedback;
    }

    public boolean isShowRateApp() {
        return showRateApp;
    }

    public void setShowRateApp(boolean showRateApp) {
        this.showRateApp = showRateApp;
    }
}
