/*
 * Same shape as EntityCartConfirmationsData, reading the JSON "data" object into an
 * EntityConfirmations, but without a ServerApiEntity path annotation.
 */
package ru.zentevia.server.entities.cart.thirdstep;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityOnlineConfirmationData extends EntityDefaultData {
    @SerializedName("data")
    private EntityConfirmations entityConfirmations;

    public EntityConfirmations getEntityConfirmations() {
        return entityConfirmations;
    }

    public void setEntityConfirmations(EntityConfirmations entityConfirmations) {
        this.entityConfirmations = entityConfirmations;
    }
}
