/*
 * Holds a blocked image in two renditions under the keys x150 and x300, each an ImageInfo with an
 * id and a URL; either one is null when its key is missing.
 */
package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BlockContent implements Serializable {

    @SerializedName("x150")
    private ImageInfo mX150;
    @SerializedName("x300")
    private ImageInfo mX300;

    public ImageInfo getX150() {
        return mX150;
    }

    public ImageInfo getX300() {
        return mX300;
    }

    public void setmX150(ImageInfo mX150) {
        this.mX150 = mX150;
    }

    public void setmX300(ImageInfo mX300) {
        this.mX300 = mX300;
    }
}
