/*
 * Holds two ImageInfo entries read from the x150 and x300 keys. Either one is null when its key is
 * absent, and the class has no setters.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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
}
