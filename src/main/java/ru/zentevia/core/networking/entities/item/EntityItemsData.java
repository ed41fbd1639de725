/*
 * Wraps the "data" payload and turns it into an EntityItemData once, on first request, caching the
 * result.
 */
package ru.zentevia.core.networking.entities.item;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public class EntityItemsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityItemNew entityItem;

    private EntityItemData entityItemData;

    public EntityItemData getEntityItemData() {
        if (entityItemData == null) {
            entityItemData = new EntityItemData();
            // The nested item is preferred when present; in both branches the file type comes from
            // the outer item, and EntityItemData copies it onto whichever item it returns.
            if (entityItem.getOldEntityItem() != null) {
                entityItemData.setEntityItem(entityItem.getOldEntityItem());
                entityItemData.setFileType(entityItem.getFileType());
            } else {
                entityItemData.setEntityItem(entityItem);
                entityItemData.setFileType(entityItem.getFileType());
            }
        }
        return entityItemData;
    }

    public void setEntityItemData(EntityItemData entityItemData) {
        this.entityItemData = entityItemData;
    }
}
