/*
 * Response model for an autocomplete request bound to the "get/autocompletervars/" path: "data"
 * becomes an EntityAutoCompleteItems, built in the field initializer so that a response without
 * "data" still returns a non-null object.
 */
package ru.zentevia.server.entities.autocomplete.works;

import ru.zentevia.core.networking.entities.autocomplete.works.EntityAutoCompleteItems;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/autocompletervars/")
public class EntityAutoCompleteItemsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAutoCompleteItems entityItems = new EntityAutoCompleteItems();

    public EntityAutoCompleteItems getEntityItems() {
        return entityItems;
    }

    public void setEntityItems(EntityAutoCompleteItems entityItems) {
        this.entityItems = entityItems;
    }
}
