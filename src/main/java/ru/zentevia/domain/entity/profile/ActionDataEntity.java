/*
 * Immutable pair of an int id and a map from string keys to values of any type, compared by id and
 * map content.
 */
package ru.zentevia.domain.entity.profile;

import java.util.Map;
import java.util.Objects;

public final class ActionDataEntity {
    public final int id;
    public final Map<String, ?> params;

    /**
     * Only params is null-checked. The map is kept as given, so the entries' own equals decide
     * equality.
     */
    public ActionDataEntity(int id, Map<String, ?> params) {
        Objects.requireNonNull(params);
        this.id = id;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionDataEntity) {
                ActionDataEntity entity = (ActionDataEntity) other;
                if (this.id == entity.id && this.params.equals(entity.params)) {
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
        // Same as 31 * id + params hash; for id 2 and an empty map this gives 62, since an empty
        // Map hashes to 0.
        return this.params.hashCode() + this.id * 31;
    }

    @Override
    public final String toString() {
        return "ActionDataEntity(id=" + this.id + ", params=" + this.params + ")";
    }
}
