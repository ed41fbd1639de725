package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import unnamed.AlternateKey;

/**
 * The id reads 0 and the url null until set; 0 therefore cannot mark a real image.
 */
public class ImageInfo implements Serializable {

    @AlternateKey("id")
    private long mId;
    @AlternateKey("url")
    private String mUrl;

    public long getId() {
        return mId;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setmId(long mId) {
        this.mId = mId;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
