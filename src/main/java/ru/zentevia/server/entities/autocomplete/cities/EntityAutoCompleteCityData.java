/*
 * Response model for the city autocomplete endpoint: the "data" object becomes an
 * EntityAutoCompleteCities, and the list inside it carries the suggestions.
 */
package ru.zentevia.server.entities.autocomplete.cities;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/cityautocomplete")
public class EntityAutoCompleteCityData extends EntityDefaultData {

    /**
     * Built in advance so that a response without "data" still yields an empty cities list instead
     * of a null wrapper.
     */
    @SerializedName("data")
    private EntityAutoCompleteCities entityAutoCompleteCities = new EntityAutoCompleteCities();

    public EntityAutoCompleteCities getEntityAutoCompleteCities() {
        return entityAutoCompleteCities;
    }

    public void setEntityAutoCompleteCities(EntityAutoCompleteCities entityAutoCompleteCities) {
        this.entityAutoCompleteCities = entityAutoCompleteCities;
    }
}
