package ru.zentevia.core.networking.entities.shop.rules;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import unnamed.xr2;

/**
 * Содержит информацию о правилах магазина
 */
public class EntityShopRulesData extends EntityDefaultData {

    /**
     * Null until set. Reaching a rule takes getEntityShopRules().getEntityShopRule(), and each
     * step may return null.
     */
    @xr2("data")
    private EntityShopRules entityShopRules;

    public EntityShopRules getEntityShopRules() {
        return entityShopRules;
    }

    public void setEntityShopRules(EntityShopRules entityShopRules) {
        this.entityShopRules = entityShopRules;
    }
}
