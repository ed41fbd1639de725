/*
 * Immutable header value with a title and an image URL, compared and hashed on both fields.
 */
package ru.zentevia.domain.entity.catalog;

import org.jetbrains.annotations.NotNull;

public final class HeaderNewYearEntity {

    @NotNull
    public final String title;

    @NotNull
    public final String imageUrl;

    /**
     * Both strings must be non-null; equals and hashCode call methods on them with no null checks.
     */
    public HeaderNewYearEntity(@NotNull String title, @NotNull String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof HeaderNewYearEntity) {
            HeaderNewYearEntity other = (HeaderNewYearEntity) o;
            return title.equals(other.title) && imageUrl.equals(other.imageUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The title is weighted by 31, so swapping title and imageUrl normally yields a different
        // hash.
        return 31 * title.hashCode() + imageUrl.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderNewYearEntity(title=" + title + ", imageUrl=" + imageUrl + ")";
    }
}
