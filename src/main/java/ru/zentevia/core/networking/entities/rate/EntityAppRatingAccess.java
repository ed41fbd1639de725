/*
 * Gson target for the rating-dialog access payload: show, show_count and has_feedback as ints,
 * with only has_feedback exposed as a boolean.
 */
package ru.zentevia.core.networking.entities.rate;

import com.google.gson.annotations.SerializedName;

public class EntityAppRatingAccess {

    private int show;

    /**
     * It's an amount times when we show rating dialog
     */
    @SerializedName("show_count")
    private int showCount;

    /**
     * is it was assessed application
     */
    @SerializedName("has_feedback")
    private int hasFeedback;

    public EntityAppRatingAccess() {
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    /**
     * Compares with 1, so 1 means true and 0 or any other value means false.
     */
    public boolean hasFeedback() {
        return hasFeedback == 1;
    }

    public void setHasFeedback(int hasFeedback) {
        this.hasFeedback = hasFeedback;
    }

}
