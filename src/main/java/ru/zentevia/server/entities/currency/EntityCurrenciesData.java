/*
 * Currency reply tagged with the path get/currency/. Gson maps the data key into EntityCurrencies,
 * and callers reach the entries through getEntityCurrencies().getCurrencies(), where either step
 * may be null.
 */
package ru.zentevia.server.entities.currency;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/currency/")
public class EntityCurrenciesData extends EntityDefaultData {

    @SerializedName("data")
    private EntityCurrencies entityCurrencies;

    public EntityCurrencies getEntityCurrencies() {
        return entityCurrencies;
    }

    public void setEntityCurrencies(EntityCurrencies entityCurrencies) {
        this.entityCurrencies = entityCurrencies;
    }
}
