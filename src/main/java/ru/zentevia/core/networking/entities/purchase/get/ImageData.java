/*
 * Holds one image URL that Gson reads from either the image_url or the url key; output always uses
 * image_url, and a missing key leaves an empty string.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ImageData implements Serializable {

    public static final int $stable = 8;

    @SerializedName(value = "image_url", alternate = "url")
    private String url = "";

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
