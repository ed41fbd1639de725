/*
 * Gson model of a response tagged through ServerApiEntity with the path get/autocompletervars/.
 * Its JSON "data" object fills an EntityAutoCompleteItems holder, next to the fields inherited
 * from EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.autocomplete.works;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/autocompletervars/")
public class EntityAutoCompleteItemsData extends EntityDefaultData {
    @SerializedName("data")
    private EntityAutoCompleteItems entityItems;

    /**
     * Pre-filled so that a reply without "data" still gives a non-null holder.
     */
    public EntityAutoCompleteItemsData() {
        entityItems = new EntityAutoCompleteItems();
    }

    public EntityAutoCompleteItems getEntityItems() {
        return this.entityItems;
    }

    @SuppressWarnings("unused")
    public void setEntityItems(EntityAutoCompleteItems entityItems) {
        this.entityItems = entityItems;
    }
}
