/*
 * Read-only block details for an avatar: blocked image sizes under block_content, a reason text,
 * and a re_moderation number. Gson fills all three, and nothing here sets them.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvatarBlockReason implements Serializable {

    @SerializedName("block_content")
    private BlockContent mBlockContent;

    @SerializedName("reason_text")
    private String mReasonText;

    @SerializedName("re_moderation")
    private int mReModeration;

    public BlockContent getBlockContent() {
        return mBlockContent;
    }

    /**
     * True only when block_content was present in the JSON.
     */
    public boolean hasBlockContent() {
        return mBlockContent != null;
    }

    /**
     * Any nonzero value counts as being on moderation. For example, 1 or -1 gives true, while 0 or
     * a missing key gives false.
     */
    public boolean isOnModeration() {
        return mReModeration != 0;
    }

    public String getReasonText() {
        return mReasonText;
    }
}
