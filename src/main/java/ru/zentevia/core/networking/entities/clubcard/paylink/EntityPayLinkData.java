/*
 * Response wrapper bound through ServerApiEntity to the append/initPayment/ endpoint. It extends
 * the shared default response type and parses the "data" object into an EntityPayLink.
 */
package ru.zentevia.core.networking.entities.clubcard.paylink;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;
import server.ServerApiEntity;

@ServerApiEntity(url = "append/initPayment/")
public class EntityPayLinkData extends EntityDefaultData {

    /**
     * This field stays null when the response has no "data" key.
     */
    @SerializedName("data")
    private EntityPayLink entityPayLink;

    public EntityPayLink getEntityPayLink() {
        return entityPayLink;
    }

    public void setEntityPayLink(EntityPayLink entityPayLink) {
        this.entityPayLink = entityPayLink;
    }
}
