/*
 * Maps the JSON keys "14" and "9" onto avatar and status block reasons. The has methods report
 * whether each entry exists. The message getters return that entry's reason text, or null when the
 * entry is absent.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlockFields implements Serializable {

    @SerializedName("14")
        private AvatarBlockReason mAvatarBlockReason;

    @SerializedName("9")
    private StatusBlockReason mStatusBlockReason;

        public AvatarBlockReason getAvatarBlockReason() {
            return mAvatarBlockReason;
        }

    public StatusBlockReason getStatusBlockReason() {
        return mStatusBlockReason;
    }

    public boolean hasAvatarBlocked() {
            return mAvatarBlockReason != null;
        }

    public boolean hasStatusBlocked() {
        return mStatusBlockReason != null;
    }

    /**
     * Null here means either that there is no avatar block or that the block has no reason text.
     * Call hasAvatarBlocked to tell these apart.
     */
    public String getAvatarBlockMessage() {
            return mAvatarBlockReason == null ? null : mAvatarBlockReason.getReasonText();
        }

    /**
     * Same null behaviour as the avatar message: check hasStatusBlocked to separate a missing
     * block from missing text.
     */
    public String getStatusBlockMessage() {
        return mStatusBlockReason == null ? null : mStatusBlockReason.getReasonText();
    }
}
