/*
 * Wraps the reply of the payment start call, tagged with the path "append/initPayment/", and
 * exposes its "data" object as an EntityPayLink.
 */
package ru.zentevia.server.entities.clubcard.paylink;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/initPayment/")
public class EntityPayLinkData extends EntityDefaultData {

    @SerializedName("data")
    private EntityPayLink entityPayLink;

    public EntityPayLink getEntityPayLink() {
        return entityPayLink;
    }

    public void setEntityPayLink(EntityPayLink entityPayLink) {
        this.entityPayLink = entityPayLink;
    }

}
