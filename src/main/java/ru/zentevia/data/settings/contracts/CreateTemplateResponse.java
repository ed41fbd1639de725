/*
 * Gson response envelope extending EntityDefaultData that holds a single
 * CreateTemplateDataResponse under the JSON key "data". The constructor assigns it once, getData
 * reads it, and SettingsMapper converts that payload type.
 */
package ru.zentevia.data.settings.contracts;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public final class CreateTemplateResponse extends EntityDefaultData {
    @SerializedName("data")
    private final ru.zentevia.data.settings.contracts.CreateTemplateDataResponse data;

    public CreateTemplateResponse(ru.zentevia.data.settings.contracts.CreateTemplateDataResponse data) {
        this.data = data;
    }

    public final ru.zentevia.data.settings.contracts.CreateTemplateDataResponse getData() {
        return this.data;
    }
}
