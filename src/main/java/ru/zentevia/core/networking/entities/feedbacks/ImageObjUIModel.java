/*
 * Holds one image URL string, starting empty; the setter rejects null with a NullPointerException.
 */
package ru.zentevia.core.networking.entities.feedbacks;

import java.util.Objects;

public final class ImageObjUIModel {
    public static final int $stable = 8;
    private String url = "";

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = Objects.requireNonNull(url);
    }
}
