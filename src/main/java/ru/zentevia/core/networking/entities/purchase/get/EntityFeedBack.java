/*
 * Pairs the "my" feedback with the "opposite" one for a purchase; either may be null.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EntityFeedBack implements Serializable {
    @SerializedName("my")
    private C2CFeedback mMyFeedback;
    @SerializedName("opposite")
    private C2CFeedback mOppositeFeedback;

    public C2CFeedback getMyFeedback() {
        return mMyFeedback;
    }

    public C2CFeedback getOppositeFeedback() {
        return mOppositeFeedback;
    }

    public void setMyFeedback(C2CFeedback myFeedback) {
        this.mMyFeedback = myFeedback;
    }

    public void setOppositeFeedback(C2CFeedback oppositeFeedback) {
        this.mOppositeFeedback = oppositeFeedback;
    }

    /**
     * True only when the feedback exists and its rating equals 2, so a missing feedback gives
     * false.
     */
    public boolean isMyReviewEmpty(){
        return mMyFeedback != null && mMyFeedback.getRating() == 2;
    }

    public boolean isOppositeReviewEmpty(){
        return mOppositeFeedback != null && mOppositeFeedback.getRating() == 2;
    }
}
