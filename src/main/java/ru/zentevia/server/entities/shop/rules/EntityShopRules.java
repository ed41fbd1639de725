/*
 * Wrapper that maps the JSON key shoprules onto one EntityShopRule; the field stays null when that
 * key is missing.
 */
package ru.zentevia.server.entities.shop.rules;

import com.google.gson.annotations.SerializedName;

public class EntityShopRules {

    @SerializedName("shoprules")
    private EntityShopRule entityShopRule;

    public EntityShopRule getEntityShopRule() {
        return entityShopRule;
    }

    public void setEntityShopRule(EntityShopRule entityShopRule) {
        this.entityShopRule = entityShopRule;
    }
}
