/*
 * Immutable value holder pairing a title string and a list of WorkEntity items with a long time
 * value. Equals, hashCode and toString all cover the same three fields, so two instances match in
 * hash-based collections only when all three are equal.
 */
package ru.zentevia.domain.entity.persistence;

import java.util.List;
import java.util.Objects;

public final class RecommendationEntity {
    public final String title;
    public final List<WorkEntity> items;
    public final long time;

    /**
     * A null title or items throws NullPointerException before any field is set. The list is kept
     * by reference, so later changes to it change equals and hashCode results.
     */
    public RecommendationEntity(String title, List<WorkEntity> items, long time) {
        Objects.requireNonNull(title);
        Objects.requireNonNull(items);
        this.title = title;
        this.items = items;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecommendationEntity) {
                RecommendationEntity entity = (RecommendationEntity) other;
                if (this.title.equals(entity.title) && this.items.equals(entity.items) && this.time == entity.time) {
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
        int result = (this.title.hashCode() * 31 + this.items.hashCode()) * 31;
        long time = this.time;
        return result + (int) (time ^ time >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("RecommendationEntity(title=").append(this.title).append(", items=").append(this.items).append(", time=");
        return builder.append(this.time).append(")").toString();
    }
}
