/*
 * Pairs a work id with its image string; both fields decide equality and hashing.
 */
package ru.zentevia.domain.entity.item;

public final class MasterWorkEntity {
    public final long id;
    public final String image;
    public MasterWorkEntity(final long id, final String image) {
        // A null image throws NullPointerException before assignment.
        image.getClass();
        this.id = id;
        this.image = image;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MasterWorkEntity)) return false;
        final MasterWorkEntity that = (MasterWorkEntity) other;
        if (this.id != that.id) return false;
        if (!this.image.equals(that.image)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of the id, so the upper bits of the id still
        // affect the result; the image hash is added after multiplying by 31.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.image.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MasterWorkEntity(id=" + this.id + ", image=" + this.image + ")";
    }
}
