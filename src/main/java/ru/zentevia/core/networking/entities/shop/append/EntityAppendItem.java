/*
 * Gson-mapped payload for adding an object to a shop, carried as the data field of
 * EntityAppendItemData. It holds the object id, the republic int and the cross-posting details
 * under the JSON key cross.
 */
package ru.zentevia.core.networking.entities.shop.append;

import com.google.gson.annotations.SerializedName;

/**
 * добовляет работу в магазин
 */
public class EntityAppendItem {

    @SerializedName("object_id")
    private long objectId;
    private int republic;
    /**
     * Starts as an empty EntityCrossPostingInfo, so it is non-null unless set to null, and its
     * flag defaults to 0.
     */
    @SerializedName("cross")
    private EntityCrossPostingInfo entityCrossPostingInfo = new EntityCrossPostingInfo();

    public EntityCrossPostingInfo getEntityCrossPostingInfo() {
        return entityCrossPostingInfo;
    }

    public long getObjectId() {
        return objectId;
    }

    public int getRepublic() {
        return republic;
    }

    public void setEntityCrossPostingInfo(EntityCrossPostingInfo entityCrossPostingInfo) {
        this.entityCrossPostingInfo = entityCrossPostingInfo;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setRepublic(int republic) {
        this.republic = republic;
    }
}
