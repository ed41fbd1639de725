package ru.zentevia.core.networking.entities.shop.get;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import unnamed.xr2;

/**
 * Содержит список работ
 */
public class EntityMasterItemsData extends EntityDefaultData {

    /**
     * Null until set, so callers must check it before reading items or totals.
     */
    @xr2("data")
    private EntityMasterItems entityMasterItems;

    public EntityMasterItems getEntityMasterItems() {
        return entityMasterItems;
    }

    public void setEntityMasterItems(EntityMasterItems entityMasterItems) {
        this.entityMasterItems = entityMasterItems;
    }
}
