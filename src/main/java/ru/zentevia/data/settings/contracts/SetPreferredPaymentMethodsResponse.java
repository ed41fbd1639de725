/*
 * Gson response envelope extending EntityDefaultData that wraps one
 * SetPreferredPaymentMethodsDataResponse under the JSON key "data". The field is final, set only
 * by the constructor and returned unchanged by getData.
 */
package ru.zentevia.data.settings.contracts;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public final class SetPreferredPaymentMethodsResponse extends EntityDefaultData {
    @SerializedName("data")
    private final ru.zentevia.data.settings.contracts.SetPreferredPaymentMethodsDataResponse data;

    public SetPreferredPaymentMethodsResponse(ru.zentevia.data.settings.contracts.SetPreferredPaymentMethodsDataResponse data) {
        this.data = data;
    }

    public final ru.zentevia.data.settings.contracts.SetPreferredPaymentMethodsDataResponse getData() {
        return this.data;
    }
}
