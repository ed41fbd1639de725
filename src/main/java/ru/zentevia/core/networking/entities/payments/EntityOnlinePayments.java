/*
 * Gson model of the available online payment methods plus an integer `master_spp_enable` value.
 */
package ru.zentevia.core.networking.entities.payments;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EntityOnlinePayments {

    /**
     * Starts as an empty ArrayList, so a response without `methods` yields an empty list.
     */
    @SerializedName("methods")
    private List<EntityOnlinePayment> paymentMethods = new ArrayList<>();

    /**
     * Kept as a raw int, and 0 when the key is absent.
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
