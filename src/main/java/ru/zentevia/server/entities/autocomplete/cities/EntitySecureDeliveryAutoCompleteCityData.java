/*
 * City autocomplete response whose "data" object is read into a CitiesResponseData; it has no
 * endpoint annotation, and the field is null when "data" is absent.
 */
package ru.zentevia.server.entities.autocomplete.cities;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntitySecureDeliveryAutoCompleteCityData extends EntityDefaultData {

    @SerializedName("data")
    private CitiesResponseData data;

    public CitiesResponseData getData() {
        return data;
    }

    public void setData(CitiesResponseData data) {
        this.data = data;
    }
}
