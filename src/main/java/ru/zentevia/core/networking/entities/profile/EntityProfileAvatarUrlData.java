/*
 * Avatar payload from JSON: a URL plus two loosely typed maps under `fileIds` and `imageData`.
 */
package ru.zentevia.core.networking.entities.profile;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class EntityProfileAvatarUrlData {
    @SerializedName("url")
    private String mUrl;

    /**
     * Values are typed as Object, so Gson fills them with its generic types. JSON numbers come
     * back as Double, for example 5 becomes 5.0, and need casting.
     */
    @SerializedName("fileIds")
    private Map<String, Object> mFileIds;

    @SerializedName("imageData")
    private Map<String, Object> mImageData;

    public Map<String, Object> getFileIds() {
        return mFileIds;
    }

    public Map<String, Object> getImageData() {
        return mImageData;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setFileIds(Map<String, Object> mFileIds) {
        this.mFileIds = mFileIds;
    }

    public void setImageData(Map<String, Object> mImageData) {
        this.mImageData = mImageData;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
