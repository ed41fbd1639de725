/*
 * Explains why an avatar was blocked: the reason text, a re-moderation flag and, optionally, the
 * blocked images in two sizes. Gson fills it, and BlockFields holds it under the JSON key "14".
 */
package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AvatarBlockReason implements Serializable {

    @SerializedName("block_content")
    private BlockContent mBlockContent;
    /**
     * The raw int is kept, and isOnModeration treats any nonzero value as true.
     */
    @SerializedName("re_moderation")
    private int mReModeration;
    @SerializedName("reason_text")
    private String mReasonText;

    public BlockContent getBlockContent() {
        return mBlockContent;
    }

    public String getReasonText() {
        return mReasonText;
    }

    /**
     * False when the JSON had no block_content, so callers check this before reading the sizes
     * from getBlockContent.
     */
    public boolean hasBlockContent() {
        return mBlockContent != null;
    }

    public void setmBlockContent(BlockContent mBlockContent) {
        this.mBlockContent = mBlockContent;
    }

    public void setmReModeration(int mReModeration) {
        this.mReModeration = mReModeration;
    }

    public void setmReasonText(String mReasonText) {
        this.mReasonText = mReasonText;
    }

    public boolean isOnModeration() {
        return mReModeration != 0;
    }
}
