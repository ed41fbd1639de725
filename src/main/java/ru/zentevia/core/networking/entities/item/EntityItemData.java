package ru.zentevia.core.networking.entities.item;

import unnamed.AlternateKey;

public class EntityItemData {

    @AlternateKey("item")
    private EntityItem entityItem;

    @AlternateKey("file_type")
    private String fileType;

    public EntityItem getEntityItem() {
        // Every call copies the wrapper's file type onto the item, replacing the item's own value
        // even with null. entityItem must already be set.
        entityItem.setFileType(fileType);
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
