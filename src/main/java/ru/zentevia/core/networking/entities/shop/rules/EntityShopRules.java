/*
 * Middle layer that reads the shoprules JSON object into an EntityShopRule, and
 * EntityShopRulesData holds it as its data.
 */
package ru.zentevia.core.networking.entities.shop.rules;

import com.google.gson.annotations.SerializedName;

/**
 * Содержит информацию о правилах магазина
 */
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
