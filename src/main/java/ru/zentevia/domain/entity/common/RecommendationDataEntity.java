/*
 * Immutable grouping of a title, a list of WorkInfoEntity items and a long time, compared and
 * hashed over all three.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.zentevia.domain.entity.item.WorkInfoEntity;

public final class RecommendationDataEntity {

    @NonNull
    public final String title;

    /**
     * Held by reference, not copied: later changes to the list by the caller alter this instance's
     * equals and hashCode.
     */
    @NonNull
    public final List<WorkInfoEntity> items;

    /**
     * Only compared and hashed here; nothing in this class reads it as a clock value or applies a
     * unit.
     */
    public final long time;

    public RecommendationDataEntity(@NonNull String title, @NonNull List<WorkInfoEntity> items, long time) {
        this.title = title;
        this.items = items;
        this.time = time;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationDataEntity)) {
            return false;
        }
        RecommendationDataEntity otherDataEntity = (RecommendationDataEntity) other;
        // List equality needs the same elements in the same order, so reordered items make two
        // values unequal.
        return this.title.equals(otherDataEntity.title)
                && this.items.equals(otherDataEntity.items)
                && this.time == otherDataEntity.time;
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        result = 31 * result + this.items.hashCode();
        // Folds the long as Long.hashCode does; time 3 adds 3, and time -1 adds 0 because its two
        // halves cancel.
        result = 31 * result + (int) (this.time ^ (this.time >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "RecommendationDataEntity(" +
                "title=" + title +
                ", items=" + items +
                ", time=" + time +
                ")";
    }
}
