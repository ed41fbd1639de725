/*
 * Wraps EntityMasterItems under the JSON key data on top of EntityDefaultData. It names no
 * endpoint itself; subclasses such as EntityOwnShopData add the @ServerApiEntity url.
 */
package ru.zentevia.core.networking.entities.shop.get;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

/**
 * Содержит список работ
 */
public class EntityMasterItemsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityMasterItems entityMasterItems;

    public EntityMasterItems getEntityMasterItems() {
        return entityMasterItems;
    }

    public void setEntityMasterItems(EntityMasterItems entityMasterItems) {
        this.entityMasterItems = entityMasterItems;
    }
}
