/*
 * Wraps the reply of the payment variants call, tagged with the path "get/paymentVariants/", and
 * exposes its "data" object as EntityClubCardPayments.
 */
package ru.zentevia.server.entities.clubcard.payments;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/paymentVariants/")
public class EntityClubCardPaymentsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityClubCardPayments payments;

    public EntityClubCardPayments getPayments() {
        return payments;
    }

    public void setPayments(EntityClubCardPayments payments) {
        this.payments = payments;
    }
}
