/*
 * Immutable pair of two int identifiers, equal only when both match.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.Nullable;

public final class ActionWithIdEntity {

    public final int id;
    public final int idItem;

    public ActionWithIdEntity(int id, int idItem) {
        this.id = id;
        this.idItem = idItem;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionWithIdEntity)) {
            return false;
        }
        ActionWithIdEntity otherDataEntity = (ActionWithIdEntity) other;
        return this.id == otherDataEntity.id
                && this.idItem == otherDataEntity.idItem;
    }

    @Override
    public int hashCode() {
        // The order of the fields matters: id 2 with idItem 5 gives 31 * 2 + 5 = 67, while id 5
        // with idItem 2 gives 157, so swapped pairs usually hash differently.
        int result = id;
        result = 31 * result + idItem;
        return result;
    }

    @Override
    public String toString() {
        return "ActionWithIdEntity(" +
                "id=" + id +
                ", idItem=" + idItem +
                ")";
    }
}
