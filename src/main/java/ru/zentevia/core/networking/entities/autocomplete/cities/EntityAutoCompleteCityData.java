/*
 * Response for the get/cityautocomplete url given in ServerApiEntity, with its "data" object
 * parsed into an EntityAutoCompleteCities.
 */
package ru.zentevia.core.networking.entities.autocomplete.cities;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/cityautocomplete")
public class EntityAutoCompleteCityData extends EntityDefaultData {

    /**
     * Starts as an empty container, so a response without "data" still yields an empty city list
     * through the nested getter.
     */
    @SerializedName( "data" )
    private EntityAutoCompleteCities entityAutoCompleteCities = new EntityAutoCompleteCities();

    public EntityAutoCompleteCities getEntityAutoCompleteCities() {
        return entityAutoCompleteCities;
    }

    public void setEntityAutoCompleteCities( EntityAutoCompleteCities entityAutoCompleteCities ) {
        this.entityAutoCompleteCities = entityAutoCompleteCities;
    }
}
