/*
 * Response model for the request tagged "get/currency/"; Gson fills the "data" object into
 * EntityCurrencies, whose list holds EntityCurrenciesExtra entries.
 */
package ru.zentevia.core.networking.entities.currency;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/currency/")
public class EntityCurrenciesData extends EntityDefaultData {

    /**
     * Null when the body lacks "data".
     */
    @SerializedName("data")
    private EntityCurrencies entityCurrencies;

    public EntityCurrencies getEntityCurrencies() {
        return entityCurrencies;
    }

    public void setEntityCurrencies(EntityCurrencies entityCurrencies) {
        this.entityCurrencies = entityCurrencies;
    }
}
