/*
 * Holds one page of feedback results. Gson fills the total count, a counters object and the
 * feedback list from total_found, counters and feedbacks.
 */
package ru.zentevia.server.entities.feedbacks;

import ru.zentevia.core.networking.entities.feedbacks.EntityFeedBack;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityFeedBacks {

    /**
     * Taken as sent by the server and not derived from the list, so it is kept separately from the
     * list size.
     */
    @SerializedName("total_found")
    private int totalFound;

    @SerializedName("counters")
    private EntityCounters entityCounters;

    /**
     * Has no default, so it is null rather than empty when the feedbacks key is absent.
     */
    @SerializedName("feedbacks")
    private List<EntityFeedBack> entityFeedBack;

    public int getTotalFound() {
        return totalFound;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }

    public List<EntityFeedBack> getEntityFeedBack() {
        return entityFeedBack;
    }

    public void setEntityFeedBack(List<EntityFeedBack> entityFeedBack) {
        this.entityFeedBack = entityFeedBack;
    }

    public EntityCounters getEntityCounters() {
        return entityCounters;
    }

    public void setEntityCounters(EntityCounters entityCounters) {
        this.entityCounters = entityCounters;
    }
}
