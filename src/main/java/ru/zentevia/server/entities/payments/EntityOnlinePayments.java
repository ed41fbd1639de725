/*
 * Holds the payment method list read from the methods key and an integer flag read from
 * master_spp_enable.
 */
package ru.zentevia.server.entities.payments;

import ru.zentevia.core.networking.entities.payments.EntityOnlinePayment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityOnlinePayments {

    /**
     * This starts as an empty ArrayList, so a response without methods leaves callers an empty
     * list to iterate instead of null.
     */
    @SerializedName("methods")
    private List<EntityOnlinePayment> paymentMethods = new ArrayList<>();

    /**
     * Kept as an int rather than a boolean, and it stays 0 when the key is missing.
     */
    @SerializedName("master_spp_enable")
    private int masterSppEnable;


    public List<EntityOnlinePayment> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<EntityOnlinePayment> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public int getMasterSppEnable() {
        return masterSppEnable;
    }

    public void setMasterSppEnable(int masterSppEnable) {
        this.masterSppEnable = masterSppEnable;
    }
}
