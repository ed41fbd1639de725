/*
 * Immutable link, text and image string triple, with value equality over all three fields.
 */
package ru.zentevia.domain.entity.popUp;

import java.util.Objects;

public final class ShareBlockEntity {
    public final String link;
    public final String text;
    public final String image;

    /**
     * Each of link, text and image must be non-null or NullPointerException is thrown. No format
     * check is made on link or image.
     */
    public ShareBlockEntity(String link, String text, String image) {
        Objects.requireNonNull(link);
        Objects.requireNonNull(text);
        Objects.requireNonNull(image);
        this.link = link;
        this.text = text;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShareBlockEntity) {
                ShareBlockEntity entity = (ShareBlockEntity) other;
                if (this.link.equals(entity.link) && this.text.equals(entity.text) && this.image.equals(entity.image)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31*31*link hash + 31*text hash + image hash, following the field order
        // used by equals.
        int result = (this.link.hashCode() * 31 + this.text.hashCode()) * 31;
        return result + this.image.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("ShareBlockEntity(link=").append(this.link).append(", text=").append(this.text).append(", image=");
        return builder.append(this.image).append(")").toString();
    }
}
