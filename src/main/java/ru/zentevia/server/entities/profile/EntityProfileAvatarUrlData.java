/*
 * Holds the avatar payload of a data object: two loosely typed maps and one URL string, which Gson
 * fills from the imageData, fileIds and url keys.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EntityProfileAvatarUrlData {

    /**
     * The map values are left as Object, so under Gson's default handling nested JSON objects
     * arrive as maps and numbers arrive as Double.
     */
    @SerializedName("imageData")
    private Map<String, Object> mImageData;

    @SerializedName("fileIds")
    private Map<String, Object> mFileIds;

    @SerializedName("url")
    private String mUrl;

    public Map<String, Object> getImageData() {
        return mImageData;
    }

    public void setImageData(Map<String, Object> mImageData) {
        this.mImageData = mImageData;
    }

    public Map<String, Object> getFileIds() {
        return mFileIds;
    }

    public void setFileIds(Map<String, Object> mFileIds) {
        this.mFileIds = mFileIds;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
