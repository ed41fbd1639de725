/*
 * Response model for the request tagged "append/finishPayment/", with the "data" object parsed by
 * Gson into an EntityPaymentResponse.
 */
package ru.zentevia.core.networking.entities.clubcard.payments;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(
        url = "append/finishPayment/"
)
public class FinishPaymentData extends EntityDefaultData {

    /**
     * Left null if the response omits "data".
     */
    @SerializedName("data")
    private EntityPaymentResponse response;

    public EntityPaymentResponse getResponse() {
        return response;
    }

    public void setResponse(EntityPaymentResponse response) {
        this.response = response;
    }
}
