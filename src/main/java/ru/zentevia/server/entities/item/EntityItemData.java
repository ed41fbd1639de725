/*
 * Pairs an EntityItem with the file type string read from "file_type". The getter copies that type
 * into the item on each read, so the item carries it without a separate lookup.
 */
package ru.zentevia.server.entities.item;

import ru.zentevia.core.networking.entities.item.EntityItem;

import com.google.gson.annotations.SerializedName;

public class EntityItemData {

    @SerializedName("item")
    private EntityItem entityItem;

    @SerializedName("file_type")
    private String fileType;

    public EntityItemData() {
    }

    public EntityItem getEntityItem() {
        if (entityItem != null) {
            // Writes the current fileType on every call, so a later setFileType shows in the item
            // at the next get.
            entityItem.setFileType(fileType);
        }
        return entityItem;
    }

    public void setEntityItem(EntityItem entityItem) {
        this.entityItem = entityItem;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }
}
