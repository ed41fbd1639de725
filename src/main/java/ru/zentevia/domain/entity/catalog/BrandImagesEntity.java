/*
 * Immutable set of four image URLs for a brand (logo, big, top, bottom), used as the images part
 * of BrandEntity, whose equality and hash build on the ones here.
 */
package ru.zentevia.domain.entity.catalog;

import org.jetbrains.annotations.NotNull;

public final class BrandImagesEntity {

    @NotNull
    public final String logoUrl;

    @NotNull
    public final String bigUrl;

    @NotNull
    public final String topUrl;

    @NotNull
    public final String bottomUrl;

    /**
     * All four URLs must be non-null because equals and hashCode dereference each field without
     * checks.
     */
    public BrandImagesEntity(
            @NotNull String logoUrl,
            @NotNull String bigUrl,
            @NotNull String topUrl,
            @NotNull String bottomUrl
    ) {
        this.logoUrl =logoUrl;
        this.bigUrl = bigUrl;
        this.topUrl = topUrl;
        this.bottomUrl = bottomUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof BrandImagesEntity) {
            BrandImagesEntity other = (BrandImagesEntity) o;
            return logoUrl.equals(other.logoUrl) && bigUrl.equals(other.bigUrl) &&
                    topUrl.equals(other.topUrl) && bottomUrl.equals(other.bottomUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each earlier field is multiplied by 31 once more than the next, so swapping two URLs
        // between slots usually changes the hash; bottomUrl is added unmultiplied.
        int result = 31 * logoUrl.hashCode();
        result = 31 * (result + bigUrl.hashCode());
        result = 31 * (result + topUrl.hashCode());
        return result + bottomUrl.hashCode();
    }

    @Override
    public String toString() {
        return "BrandImagesEntity(logoUrl=" + logoUrl + ", bigUrl=" + bigUrl + ", " +
                "topUrl=" + topUrl + ", bottomUrl=" + bottomUrl + ")";
    }
}
