/*
 * Response type that ServerApiEntity binds to the "get/usercounters/" path. It extends
 * EntityDefaultData and adds only the "data" object, mapped to EntityNewFeedsCounter.
 */
package ru.zentevia.core.networking.entities.feed.counters;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;
import server.ServerApiEntity;

@ServerApiEntity(url = "get/usercounters/")
public class EntityNewFeedsCounterData  extends EntityDefaultData {

    /**
     * Stays null when the response carries no "data" object. Calling
     * getEntityNewFeedsCounter().getCountFeed() would then throw a NullPointerException.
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
