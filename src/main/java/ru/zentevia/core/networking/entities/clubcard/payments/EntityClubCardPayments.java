/*
 * Inner body of the payment-variants response, where Gson maps the JSON array "payment_variants"
 * to a list of EntityClubCardPayment.
 */
package ru.zentevia.core.networking.entities.clubcard.payments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityClubCardPayments {

    /**
     * Stays null if the key is absent, since no initializer is set.
     */
    @SerializedName("payment_variants")
    private List<EntityClubCardPayment> payment;

    public List<EntityClubCardPayment> getPayment() {
        return payment;
    }

    public void setPayment(List<EntityClubCardPayment> payment) {
        this.payment = payment;
    }
}
