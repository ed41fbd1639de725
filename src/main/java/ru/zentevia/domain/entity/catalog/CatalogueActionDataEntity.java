/*
 * Immutable wrapper around a single int action id, used as the action data inside
 * CatalogueCommonActionEntity.
 */
package ru.zentevia.domain.entity.catalog;

public final class CatalogueActionDataEntity {

    public final int actionId;

    public CatalogueActionDataEntity(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CatalogueActionDataEntity)) {
            return false;
        }
        CatalogueActionDataEntity other = (CatalogueActionDataEntity) o;
        return actionId == other.actionId;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so actionId 7 hashes to 7.
        return actionId;
    }

    @Override
    public String toString() {
        // Prints the field under the label "id".
        return "CatalogueActionDataEntity(id=" + actionId + ')';
    }
}
