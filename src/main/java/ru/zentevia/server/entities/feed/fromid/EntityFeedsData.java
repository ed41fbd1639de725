/*
 * Shared base for the feed endpoint responses. It adds a feed payload read from the data key and a
 * separate new-feeds count to EntityDefaultData.
 */
package ru.zentevia.server.entities.feed.fromid;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityFeedsData extends EntityDefaultData {

    /**
     * Has no SerializedName, so its key comes from the field name through Gson's naming policy;
     * otherwise it is set through the setter.
     */
    private int newFeedsCount;

    @SerializedName("data")
    private EntityFeedFromId entityFeedFromId;

    public EntityFeedFromId getEntityFeedFromId() {
        return entityFeedFromId;
    }

    public void setEntityFeedFromId(EntityFeedFromId entityFeedFromId) {
        this.entityFeedFromId = entityFeedFromId;
    }

    public int getNewFeedsCount() {
        return newFeedsCount;
    }

    public void setNewFeedsCount(int newFeedsCount) {
        this.newFeedsCount = newFeedsCount;
    }

    @Override
    public int hashCode() {
        // Hashes the payload's text plus the count. Responses whose feed text, settings number and
        // count match hash alike; with no payload and a count of 0 the text is "null0".
        return (entityFeedFromId+""+newFeedsCount).hashCode();
    }
}
