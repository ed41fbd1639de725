/*
 * Immutable pairing of action data with a string-keyed model map; equality and hashing combine the
 * action id with the map's contents through Map.equals and Map.hashCode.
 */
package ru.zentevia.domain.entity.catalog;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CatalogueCommonActionEntity {

    @NotNull
    public final CatalogueActionDataEntity actionData;

    @NotNull
    public final Map<String, ? extends Object> model;

    public CatalogueCommonActionEntity(
            @NotNull CatalogueActionDataEntity actionData,
            @NotNull Map<String, ? extends Object> model
    ) {
        this.actionData = actionData;
        // The map reference is kept as passed, so changes made to it afterwards alter equals and
        // hashCode, including while this object sits in a hash-based collection.
        this.model = model;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof CatalogueCommonActionEntity) {
            CatalogueCommonActionEntity other = (CatalogueCommonActionEntity) o;
            return actionData.equals(other.actionData) && model.equals(other.model);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * actionData.hashCode() + model.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogueCommonActionEntity(actionData=" + actionData + ", model=" + model + ")";
    }
}
