/*
 * Holds why a status is blocked, read by Gson from the re_moderation and reason_text keys.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusBlockReason implements Serializable {

    @SerializedName("re_moderation")
    private int mReModeration;
    @SerializedName("reason_text")
    private String mReasonText;

    public boolean isOnModeration() {
        // Any nonzero re_moderation counts as on moderation. An absent key leaves 0, which gives
        // false.
        return mReModeration != 0;
    }

    public String getReasonText() {
        return mReasonText;
    }
}
