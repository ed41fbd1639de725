/*
 * Holds one banner's text, link and image address as non-null strings, with equality, hashing and
 * string form over all three fields.
 */
package ru.zentevia.presentation.fragment.landing.model;

import kotlin.jvm.internal.Intrinsics;

public final class BannerEntity {

    public final String text;
    public final String link;
    public final String imageUrl;

    public BannerEntity(String text, String link, String imageUrl) {
        // The null checks run before any field is set, so a banner with a missing string fails
        // here rather than later in hashCode.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.text = text;
        this.link = link;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BannerEntity) {
                BannerEntity bannerEntity = (BannerEntity) other;
                return Intrinsics.areEqual(text, bannerEntity.text)
                        && Intrinsics.areEqual(link, bannerEntity.link)
                        && Intrinsics.areEqual(imageUrl, bannerEntity.imageUrl);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For text "a", link "b" and imageUrl "c" the hash is (97 * 31 + 98) * 31 + 99 = 96354.
        int result = text.hashCode();
        result = 31 * result + link.hashCode();
        result = 31 * result + imageUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BannerEntity(" +
                "text=" + text + ", " +
                "link=" + link + ", " +
                "imageUrl=" + imageUrl + ')';
    }
}
