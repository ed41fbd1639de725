/*
 * Wraps one non-null image URL string as a value object.
 */
package ru.zentevia.domain.entity.item;

public final class ImageEntity {
    public final String url;
    public ImageEntity(String url) {
        url.getClass();
        this.url = url;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageEntity)) return false;
        ImageEntity that = (ImageEntity) other;
        if (!this.url.equals(that.url)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Returns the URL's own hash, matching equals, which compares only the URL; a null URL
        // never reaches here because the constructor throws NullPointerException.
        return this.url.hashCode();
    }
    @Override
    public final String toString() {
        return "ImageEntity(url=" + this.url + ")";
    }
}
