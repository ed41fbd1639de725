/*
 * Response wrapper that extends the shared default response type and parses its "data" object into
 * the same EntityPayLink model as the payment-link response. Its payload therefore offers the same
 * link, params and error checks, and the class and its accessors are final.
 */
package ru.zentevia.core.networking.entities.clubcard.payments;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLink;

import com.google.gson.annotations.SerializedName;

public final class CreateCustomerRbkResponse extends EntityDefaultData {
    @SerializedName(value = "data")
    private EntityPayLink entityPayLink;

    public final EntityPayLink getEntityPayLink() {
        return entityPayLink;
    }

    public final void setEntityPayLink(EntityPayLink entityPayLink) {
        this.entityPayLink = entityPayLink;
    }
}
