/*
 * Pairs an image id with its URL, read by Gson from the keys id and url. The id is a long, so
 * values beyond the int range fit.
 */
package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ImageInfo implements Serializable {

    @SerializedName("id")
    private long mId;
    @SerializedName("url")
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
