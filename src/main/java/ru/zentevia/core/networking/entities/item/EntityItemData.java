package ru.zentevia.core.networking.entities.item;

import com.google.gson.annotations.SerializedName;

public class EntityItemData {

    @SerializedName("item")
    private EntityItem entityItem;

    @SerializedName("file_type")
    private String fileType;

    public EntityItem getEntityItem() {
        // Every call copies the wrapper's file type onto the item, replacing the item's own value
        // even with null. A missing item is returned as null.
        if (entityItem != null) {
            entityItem.setFileType(fileType);
        }
        return entityItem;
    }

    public String getFileType() {
        return fileType;
    }

    public void setEntityItem(EntityItem entityItem) {
        this.entityItem = entityItem;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

}
