package ru.zentevia.core.networking.entities.profile;

import java.util.Map;

import unnamed.AlternateKey;

public class EntityProfileAvatarUrlData {
    @AlternateKey("url")
    private String mUrl;

    /**
     * fileIds and imageData are untyped maps, so callers must check and cast each value. Both stay
     * null until assigned.
     */
    @AlternateKey("fileIds")
    private Map<String, Object> mFileIds;

    @AlternateKey("imageData")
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
