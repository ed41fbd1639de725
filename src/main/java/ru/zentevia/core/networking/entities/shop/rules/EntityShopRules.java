package ru.zentevia.core.networking.entities.shop.rules;

import unnamed.xr2;

/**
 * Содержит информацию о правилах магазина
 */
public class EntityShopRules {

    /**
     * Null until set; the rule fields live one level further down, in EntityShopRule.
     */
    @xr2("shoprules")
    private EntityShopRule entityShopRule;

    public EntityShopRule getEntityShopRule() {
        return entityShopRule;
    }

    public void setEntityShopRule(EntityShopRule entityShopRule) {
        this.entityShopRule = entityShopRule;
    }
}
