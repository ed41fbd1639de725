/*
 * Wraps the reply of the payment finish call, tagged with the path "append/finishPayment/", and
 * exposes its "data" object as an EntityPaymentResponse, which is null when the reply has no data.
 */
package ru.zentevia.server.entities.clubcard.payments;

import ru.zentevia.core.networking.entities.clubcard.payments.EntityPaymentResponse;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/finishPayment/")
public class FinishPaymentData extends EntityDefaultData {

    @SerializedName("data")
    private EntityPaymentResponse response;

    public EntityPaymentResponse getResponse() {
        return response;
    }

    public void setResponse(EntityPaymentResponse response) {
        this.response = response;
    }
}
