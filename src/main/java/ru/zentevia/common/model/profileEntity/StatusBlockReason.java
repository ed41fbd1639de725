/*
 * Explains why a status was blocked: the reason text and a re-moderation flag, read from
 * reason_text and re_moderation.
 */
package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StatusBlockReason implements Serializable {

    @SerializedName("re_moderation")
    private int mReModeration;
    @SerializedName("reason_text")
    private String mReasonText;

    public String getReasonText() {
        return mReasonText;
    }

    /**
     * True for any nonzero re_moderation, such as 1 or -1; a missing key leaves 0, which gives
     * false.
     */
    public boolean isOnModeration() {
        return mReModeration != 0;
    }

    public void setmReModeration(int mReModeration) {
        this.mReModeration = mReModeration;
    }

    public void setmReasonText(String mReasonText) {
        this.mReasonText = mReasonText;
    }
}
