/*
 * Gson response envelope extending EntityDefaultData whose "data" key holds a free-form map from
 * string keys to arbitrary values, stored once and returned by getData.
 */
package ru.zentevia.data.settings.contracts;

import java.util.Map;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public final class LandingDataResponse extends EntityDefaultData {
    @SerializedName("data")
    private final Map<String, Object> data;

    public LandingDataResponse(Map<String, ? extends Object> data) {
        super();
        this.data = (Map<String, Object>) data;
    }

    public final Map<String, Object> getData() {
        return this.data;
    }
}
