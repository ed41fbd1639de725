/*
 * Response whose "data" object Gson maps into CitiesResponseData; unlike
 * EntityAutoCompleteCityData, the field has no default, so it is null when "data" is absent.
 */
package ru.zentevia.core.networking.entities.autocomplete.cities;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

public class EntitySecureDeliveryAutoCompleteCityData extends EntityDefaultData {

    @SerializedName( "data" )
    private CitiesResponseData data;

    public CitiesResponseData getData() {
        return data;
    }

    public void setData( CitiesResponseData data ) {
        this.data = data;
    }
}
