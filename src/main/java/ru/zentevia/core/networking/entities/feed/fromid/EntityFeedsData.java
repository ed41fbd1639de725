/*
 * Feed response that extends EntityDefaultData with the "data" payload, an EntityFeedFromId, and a
 * newFeedsCount value. newFeedsCount has no annotation, so Gson reads it from the key
 * "newFeedsCount". hashCode depends only on these two fields.
 */
package ru.zentevia.core.networking.entities.feed.fromid;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public class EntityFeedsData  extends EntityDefaultData {

    @SerializedName("data")
    private EntityFeedFromId entityFeedFromId;

    private int newFeedsCount;

    public EntityFeedFromId getEntityFeedFromId() {
        return entityFeedFromId;
    }

    public int getNewFeedsCount() {
        return newFeedsCount;
    }
    @Override
    public int hashCode() {
        // Hashes the string of the payload's toString plus the count. For example, an empty feed
        // list, setting 0 and count 3 give "[]03".hashCode(). A null payload contributes "null".
        return ("" + entityFeedFromId + newFeedsCount).hashCode();
    }

    public void setEntityFeedFromId(EntityFeedFromId entityFeedFromId) {
        this.entityFeedFromId = entityFeedFromId;
    }

    public void setNewFeedsCount(int newFeedsCount) {
        this.newFeedsCount = newFeedsCount;
    }
}
