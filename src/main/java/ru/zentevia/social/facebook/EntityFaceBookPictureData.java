package ru.zentevia.social.facebook;

import java.io.Serializable;

/**
 * The "data" of a Facebook user's picture (written from its callers, which read the url).
 */
public class EntityFaceBookPictureData implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
