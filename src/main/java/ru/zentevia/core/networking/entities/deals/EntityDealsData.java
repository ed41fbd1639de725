/*
 * Adds the deals payload, which Gson reads from the JSON key "data", to the fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.deals;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class EntityDealsData extends EntityDefaultData {

    /**
     * Begins as a fresh EntityDeals rather than null, so the getter returns an object even when
     * "data" is absent.
     */
    @SerializedName("data")
    private EntityDeals entityDeals = new EntityDeals();

    public EntityDeals getEntityDeals() {
        return entityDeals;
    }

    public void setEntityDeals(EntityDeals entityDeals) {
        this.entityDeals = entityDeals;
    }
}
