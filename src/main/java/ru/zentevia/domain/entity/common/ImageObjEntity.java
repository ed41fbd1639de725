/*
 * Immutable wrapper around a single url string whose equality, hash and text form come from that
 * string alone.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageObjEntity {

    @NonNull
    public final String url;

    public ImageObjEntity(@NonNull String url) {
        this.url = url;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageObjEntity)) {
            return false;
        }
        ImageObjEntity otherDataEntity = (ImageObjEntity) other;
        return this.url.equals(otherDataEntity.url);
    }

    @Override
    public int hashCode() {
        // The hash is exactly url.hashCode(), so a wrapper and its bare String share a hash, yet
        // equals still returns false between them because it requires this class.
        int result = url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ImageObjEntity(" +
                "url=" + url +
                ")";
    }
}
