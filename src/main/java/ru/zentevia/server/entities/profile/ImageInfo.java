/*
 * Read-only image reference made of an id and a URL. With no setters, only deserialization fills
 * it, and mId stays 0 when id is absent.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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
}
