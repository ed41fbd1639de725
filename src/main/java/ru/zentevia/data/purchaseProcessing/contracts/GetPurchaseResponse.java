/*
 * Wraps GetPurchaseDataResponse under the JSON key data, and inherits whatever EntityDefaultData
 * declares.
 */
package ru.zentevia.data.purchaseProcessing.contracts;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public final class GetPurchaseResponse extends EntityDefaultData {

    @SerializedName("data")
    private final GetPurchaseDataResponse dataResponse;

    public GetPurchaseResponse(GetPurchaseDataResponse dataResponse) {
        this.dataResponse = dataResponse;
    }

    public GetPurchaseDataResponse getDataResponse() {
        return dataResponse;
    }
}
