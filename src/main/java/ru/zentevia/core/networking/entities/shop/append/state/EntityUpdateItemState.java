/*
 * Payload for an item-state update, serialised under the key cross as an EntityCrossPostingInfo.
 */
package ru.zentevia.core.networking.entities.shop.append.state;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.core.networking.entities.shop.append.EntityCrossPostingInfo;

public class EntityUpdateItemState {

    @SerializedName("cross")
    private EntityCrossPostingInfo entityCrossPostingInfo;

    /**
     * Starts with a freshly constructed cross-posting object, so callers can fill it through the
     * getter without first checking for null.
     */
    public EntityUpdateItemState() {
        entityCrossPostingInfo = new EntityCrossPostingInfo();
    }

    public EntityCrossPostingInfo getEntityCrossPostingInfo() {
        return entityCrossPostingInfo;
    }

    public void setEntityCrossPostingInfo(EntityCrossPostingInfo entityCrossPostingInfo) {
        this.entityCrossPostingInfo = entityCrossPostingInfo;
    }
}
