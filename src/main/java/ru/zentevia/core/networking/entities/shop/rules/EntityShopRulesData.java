/*
 * Binds get/shoprules/ through @ServerApiEntity. The rules sit at data.shoprules in the JSON and
 * are reached by getEntityShopRules().getEntityShopRule().
 */
package ru.zentevia.core.networking.entities.shop.rules;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

import server.ServerApiEntity;

/**
 * Содержит информацию о правилах магазина
 */
@ServerApiEntity(url = "get/shoprules/")
public class EntityShopRulesData extends EntityDefaultData {

    @SerializedName("data")
    private EntityShopRules entityShopRules;

    public EntityShopRules getEntityShopRules() {
        return entityShopRules;
    }

    public void setEntityShopRules(EntityShopRules entityShopRules) {
        this.entityShopRules = entityShopRules;
    }
}
