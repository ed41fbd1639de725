/*
 * Adds the deal page read from the JSON key "data" to the default response fields. The page starts
 * as an empty EntityDeals, so getEntityDeals is non-null even when "data" is absent.
 */
package ru.zentevia.server.entities.deals;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityDealsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityDeals entityDeals = new EntityDeals();

    public EntityDeals getEntityDeals() {
        return entityDeals;
    }

    public void setEntityDeals(EntityDeals entityDeals) {
        this.entityDeals = entityDeals;
    }

}
