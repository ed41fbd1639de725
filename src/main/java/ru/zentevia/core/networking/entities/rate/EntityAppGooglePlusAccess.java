/*
 * Gson target for the Google Plus rating-access flags. Each int has a raw getter and a boolean
 * view that is true only when the value is exactly 1.
 */
package ru.zentevia.core.networking.entities.rate;

import com.google.gson.annotations.SerializedName;

public class EntityAppGooglePlusAccess {

    private int show;

    /**
     * if it is equal 1 then google plus rating is enabled
     */
    @SerializedName("gplus_mode")
    private int googlePlusRatingEnable;

    @SerializedName("has_gplus")
    private int googlePlusRatingDialogWasShown;

    /**
     * A show value of 1 gives true; 0, -1 or 2 give false.
     */
    public boolean canShow() {
        return show == 1;
    }

    public boolean isGooglePlusRatingEnable() {
        return googlePlusRatingEnable == 1;
    }

    /**
     * The has_gplus value is compared with 1 in the same way.
     */
    public boolean isGooglePlusRatingDialogWasShown() {
        return googlePlusRatingDialogWasShown == 1;
    }

    public int getShow() {
        return show;
    }

    public int getGooglePlusRatingEnable() {
        return googlePlusRatingEnable;
    }

    public int getGooglePlusRatingDialogWasShown() {
        return googlePlusRatingDialogWasShown;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setGooglePlusRatingEnable(int googlePlusRatingEnable) {
        this.googlePlusRatingEnable = googlePlusRatingEnable;
    }

    public void setGooglePlusRatingDialogWasShown(int googlePlusRatingDialogWasShown) {
        this.googlePlusRatingDialogWasShown = googlePlusRatingDialogWasShown;
    }
}
