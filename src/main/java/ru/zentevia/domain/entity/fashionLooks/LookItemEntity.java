/*
 * Immutable value for one look entry made of a numeric id, an image string and a title, compared
 * field by field.
 */
package ru.zentevia.domain.entity.fashionLooks;

public final class LookItemEntity {
    public final long id;
    public final String image;
    public final String title;
    public LookItemEntity(final long id, final String image, final String title) {
        // image and title must be non-null; getClass throws NullPointerException otherwise, before
        // any assignment.
        image.getClass();
        title.getClass();
        this.id = id;
        this.image = image;
        this.title = title;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof LookItemEntity)) return false;
        final LookItemEntity that = (LookItemEntity) other;
        if (this.id != that.id) return false;
        if (!this.image.equals(that.image)) return false;
        if (!this.title.equals(that.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR of its upper and lower halves, then
        // each string hash is mixed in with multiplier 31.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.image.hashCode();
        result = result * 31 + this.title.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LookItemEntity(id=" + this.id + ", image=" + this.image + ", title=" + this.title + ")";
    }
}
