/*
 * Immutable brand value holding a title, a nested BrandImagesEntity and a userId; equality and
 * hashing include the nested images, so they depend on BrandImagesEntity's own equals and
 * hashCode.
 */
package ru.zentevia.domain.entity.catalog;

import org.jetbrains.annotations.NotNull;

public final class BrandEntity {

    @NotNull
    public final String title;

    @NotNull
    public final BrandImagesEntity images;

    public final long userId;

    public BrandEntity(@NotNull String title, @NotNull BrandImagesEntity images, long userId) {
        this.title = title;
        this.images = images;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof BrandEntity) {
            BrandEntity other = (BrandEntity) o;
            return title.equals(other.title) && images.equals(other.images) && userId == other.userId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The title hash is multiplied by 31 twice and the images hash once before the folded
        // userId is added last.
        int result = 31 * title.hashCode();
        result = 31 * (result + images.hashCode());
        // XOR of the high and low 32 bits turns the long into an int; a userId of 5 gives 5.
        return result + (int) (userId ^ (userId >>> 32));
    }

    @Override
    public String toString() {
        return "BrandEntity(title=" + title + ", images=" + images + ", userId=" + userId + ")";
    }
}
