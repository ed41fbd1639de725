/*
 * Outer response model for the request tagged "get/paymentVariants/"; Gson puts the "data" object
 * into an EntityClubCardPayments whose list holds the variants.
 */
package ru.zentevia.core.networking.entities.clubcard.payments;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(
        url = "get/paymentVariants/"
)
public class EntityClubCardPaymentsData extends EntityDefaultData {

    /**
     * Null when the body has no "data" key.
     */
    @SerializedName("data")
    private EntityClubCardPayments payments;

    public EntityClubCardPayments getPayments() {
        return payments;
    }

    public void setPayments(EntityClubCardPayments payments) {
        this.payments = payments;
    }
}
