/*
 * Immutable holder of a titled list of WorkInfoEntity items with a long time value. Equality,
 * hashing and text output all use title, items and time.
 */
package ru.zentevia.domain.entity.personalRecommendation;

import java.util.List;
import java.util.Objects;

import ru.zentevia.domain.entity.item.WorkInfoEntity;

public final class RecommendationDataEntity {
    public final String title;
    public final List<WorkInfoEntity> items;
    public final long time;

    /**
     * A null title or items throws NullPointerException. The items list is not copied, so later
     * edits to it alter equals and hashCode results.
     */
    public RecommendationDataEntity(String title, List<WorkInfoEntity> items, long time) {
        Objects.requireNonNull(title);
        Objects.requireNonNull(items);
        this.title = title;
        this.items = items;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecommendationDataEntity) {
                RecommendationDataEntity entity = (RecommendationDataEntity) other;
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
        // For time 5 the result is (title hash * 31 + items hash) * 31 + 5; a time wider than 32
        // bits folds its high half in by XOR.
        int result = (this.title.hashCode() * 31 + this.items.hashCode()) * 31;
        long time = this.time;
        return result + (int) (time ^ time >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("RecommendationDataEntity(title=").append(this.title).append(", items=").append(this.items).append(", time=");
        return builder.append(this.time).append(")").toString();
    }
}
