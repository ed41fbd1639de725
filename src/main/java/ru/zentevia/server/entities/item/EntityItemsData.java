/*
 * Response wrapper whose "data" object Gson reads as an EntityItemNew. getEntityItemData builds an
 * EntityItemData from it on the first call and caches it, so later calls return the same object
 * unless the setter replaces it.
 */
package ru.zentevia.server.entities.item;

import ru.zentevia.core.networking.entities.item.EntityItemNew;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityItemsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityItemNew entityItem;

    /**
     * Stays null until getEntityItemData first builds it.
     */
    private EntityItemData entityItemData;

    public EntityItemData getEntityItemData() {
        if (entityItemData == null) {
            entityItemData = new EntityItemData();

            // When the new item holds an old-format EntityItem, that one is wrapped instead of the
            // new item. Both branches take the file type from the new item.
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
