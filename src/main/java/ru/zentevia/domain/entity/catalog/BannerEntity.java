/*
 * Immutable value pairing a banner image URL with its link, compared field by field so two banners
 * holding equal strings are interchangeable in sets, maps and list equality.
 */
package ru.zentevia.domain.entity.catalog;

import org.jetbrains.annotations.NotNull;

public final class BannerEntity {

    @NotNull
    public final String imageUrl;

    @NotNull
    public final String link;

    /**
     * Both arguments must be non-null, since equals and hashCode call methods on them directly.
     */
    public BannerEntity(@NotNull String imageUrl, @NotNull String link) {
        this.imageUrl = imageUrl;
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof BannerEntity) {
            BannerEntity other = (BannerEntity) o;
            return imageUrl.equals(other.imageUrl) && link.equals(other.link);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return imageUrl.hashCode() * 31 + link.hashCode();
    }

    @Override
    public String toString() {
        return "BannerEntity(imageUrl=" + imageUrl + ", link=" + link + ")";
    }
}
