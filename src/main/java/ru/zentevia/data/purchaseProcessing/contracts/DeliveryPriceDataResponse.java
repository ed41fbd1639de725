/*
 * Wraps a single DeliveryPriceResponse under the JSON key "data" for Gson, alongside whatever
 * EntityDefaultData contributes.
 */
package ru.zentevia.data.purchaseProcessing.contracts;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public final class DeliveryPriceDataResponse extends
    EntityDefaultData {
    public DeliveryPriceDataResponse(
        final DeliveryPriceResponse dataResponse) {
        
        super();
        // Calling getClass() on a null argument throws NullPointerException, so the nonNull
        // contract on dataResponse is enforced before assignment.
        dataResponse.getClass();
        this.dataResponse = dataResponse;
    }

    /* ===== Getter queries ===== */

    /*
     * {nonNull}
     */
    public final DeliveryPriceResponse getDataResponse() {
        return this.dataResponse;
    }

    /*
     * {nonNull}
     */
    @SerializedName("data")
    private final DeliveryPriceResponse dataResponse;
}
