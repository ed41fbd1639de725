/*
 * Model tied by ServerApiEntity to the get/shoprules/ url. On top of EntityDefaultData it reads
 * the data object into EntityShopRules, so the rules are reached through
 * getEntityShopRules().getEntityShopRule(), and either step can be null.
 */
package ru.zentevia.server.entities.shop.rules;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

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
