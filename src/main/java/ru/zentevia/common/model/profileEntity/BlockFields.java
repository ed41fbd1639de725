/*
 * Groups the moderation blocks of a profile: the avatar block under the JSON key "14" and the
 * status block under the key "9". A null entry means that item is not blocked. The has methods
 * test exactly that, and the message getters return the reason text or null.
 */
package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BlockFields implements Serializable {
    @SerializedName("14")
    private AvatarBlockReason mAvatarBlockReason;
    @SerializedName("9")
    private StatusBlockReason mStatusBlockReason;

    public boolean hasAvatarBlocked() {
        return mAvatarBlockReason != null;
    }

    /**
     * Returns null both when there is no avatar block and when the block carries no reason_text,
     * so null alone does not tell which case applies.
     */
    public String getAvatarBlockMessage() {
        return mAvatarBlockReason == null ? null : mAvatarBlockReason.getReasonText();
    }

    public AvatarBlockReason getAvatarBlockReason() {
        return mAvatarBlockReason;
    }

    public void setmAvatarBlockReason(AvatarBlockReason mAvatarBlockReason) {
        this.mAvatarBlockReason = mAvatarBlockReason;
    }

    public boolean hasStatusBlocked() {
        return mStatusBlockReason != null;
    }

    public String getStatusBlockMessage() {
        return mStatusBlockReason == null ? null : mStatusBlockReason.getReasonText();
    }

    public StatusBlockReason getStatusBlockReason() {
        return mStatusBlockReason;
    }

    public void setmStatusBlockReason(StatusBlockReason mStatusBlockReason) {
        this.mStatusBlockReason = mStatusBlockReason;
    }
}
