/*
 * Value holder that pairs a BannerEntity with a size and compares cells by both fields.
 */
package ru.zentevia.presentation.fragment.landing.view;

import ru.zentevia.presentation.fragment.landing.model.BannerEntity;

final class BannerCell {

    public final BannerEntity entity;
    public final int size;

    public BannerCell(BannerEntity entity, int size) {
        this.entity = entity;
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // entity must be non-null, or equals and hashCode throw NullPointerException.
        if ((obj instanceof BannerCell) && this.entity.equals(((BannerCell) obj).entity) && this.size == ((BannerCell) obj).size) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, an entity hash of 10 and a size of 2 give 10 * 31 + 2 = 312.
        return (this.entity.hashCode() * 31) + this.size;
    }

    @Override
    public String toString() {
        return "BannerCell(entity=" + this.entity + ", size=" + this.size + ')';
    }
}
