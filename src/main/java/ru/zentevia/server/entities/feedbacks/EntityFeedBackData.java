/*
 * Response wrapper for get/feedbacks/. It extends EntityDefaultData and carries the feedback page
 * that Gson reads from the data key.
 */
package ru.zentevia.server.entities.feedbacks;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/feedbacks/")
public class EntityFeedBackData extends EntityDefaultData {

    @SerializedName("data")
    private EntityFeedBacks entityFeedBacks;

    public EntityFeedBacks getEntityFeedBacks() {
        return entityFeedBacks;
    }

    public void setEntityFeedBacks(EntityFeedBacks entityFeedBacks) {
        this.entityFeedBacks = entityFeedBacks;
    }
}
