/*
 * Immutable pair of a string-keyed parameter map and an ActionWithIdEntity, compared and hashed by
 * both.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class TemplateItemWithIdEntity {

    /**
     * The wildcard accepts any map with String keys; it is stored by reference, so later changes
     * to the map alter this instance's equals and hashCode.
     */
    @NonNull
    public final Map<String, ? extends Object> params;

    @NonNull
    public final ActionWithIdEntity action;

    public TemplateItemWithIdEntity(@NonNull Map<String, ? extends Object> params, @NonNull ActionWithIdEntity action) {
        this.params = params;
        this.action = action;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateItemWithIdEntity)) {
            return false;
        }
        TemplateItemWithIdEntity otherDataEntity = (TemplateItemWithIdEntity) other;
        // Map equality follows the Map contract: the same keys with equal values, regardless of
        // iteration order, where each value is judged by its own equals.
        return this.params.equals(otherDataEntity.params)
                && this.action.equals(otherDataEntity.action);
    }

    @Override
    public int hashCode() {
        // Map.hashCode sums the entry hashes, so the result does not depend on insertion order.
        int result = this.params.hashCode();
        result = 31 * result + this.action.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TemplateItemWithIdEntity(" +
                "params=" + params +
                ", action=" + action +
                ")";
    }
}
