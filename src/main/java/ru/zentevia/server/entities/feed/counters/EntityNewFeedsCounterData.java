/*
 * Response wrapper for the get/usercounters/ endpoint. It extends EntityDefaultData and carries
 * the counter object that Gson reads from the data key.
 */
package ru.zentevia.server.entities.feed.counters;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/usercounters/")
public class EntityNewFeedsCounterData extends EntityDefaultData {

    /**
     * Stays null when the response has no data key, so check it before reading the count.
     */
    @SerializedName("data")
    private EntityNewFeedsCounter entityNewFeedsCounter;

    public EntityNewFeedsCounter getEntityNewFeedsCounter() {
        return entityNewFeedsCounter;
    }

    public void setEntityNewFeedsCounter(EntityNewFeedsCounter entityNewFeedsCounter) {
        this.entityNewFeedsCounter = entityNewFeedsCounter;
    }
}
