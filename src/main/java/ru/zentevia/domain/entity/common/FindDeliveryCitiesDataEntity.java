/*
 * Immutable pair of two non-null strings, asString and locData, equal and hashed by both.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FindDeliveryCitiesDataEntity {

    @NonNull
    public final String asString;
    /**
     * Held as an opaque string; nothing here parses locData or checks it against asString.
     */
    @NonNull
    public final String locData;

    public FindDeliveryCitiesDataEntity(@NonNull String asString, @NonNull String locData) {
        this.asString = asString;
        this.locData = locData;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FindDeliveryCitiesDataEntity)) {
            return false;
        }
        FindDeliveryCitiesDataEntity otherDataEntity = (FindDeliveryCitiesDataEntity) other;
        return this.asString.equals(otherDataEntity.asString)
                && this.locData.equals(otherDataEntity.locData);
    }

    @Override
    public int hashCode() {
        // Order matters: asString "a" with locData "b" gives 31 * 97 + 98 = 3105, while the
        // swapped pair gives 31 * 98 + 97 = 3135.
        int result = this.asString.hashCode();
        result = 31 * result + this.locData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FindDeliveryCitiesDataEntity(" +
                "asString=" + asString +
                ", locData=" + locData +
                ")";
    }
}
