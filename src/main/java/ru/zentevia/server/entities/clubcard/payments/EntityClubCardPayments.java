/*
 * Holds the payment variants list that Gson reads from the "payment_variants" key.
 */
package ru.zentevia.server.entities.clubcard.payments;

import ru.zentevia.core.networking.entities.clubcard.payments.EntityClubCardPayment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityClubCardPayments {

    @SerializedName("payment_variants")
    private List<EntityClubCardPayment> payment;

    /**
     * Null when the key is absent, since the field has no initialiser.
     */
    public List<EntityClubCardPayment> getPayment() {
        return payment;
    }

    public void setPayment(List<EntityClubCardPayment> payment) {
        this.payment = payment;
    }
}
