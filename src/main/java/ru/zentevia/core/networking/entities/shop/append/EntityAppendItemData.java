/*
 * Binds the append/object/ endpoint through @ServerApiEntity and wraps one EntityAppendItem as its
 * data field on top of what EntityDefaultData carries.
 */
package ru.zentevia.core.networking.entities.shop.append;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

/**
 * добовляет работу в магазин
 */
@ServerApiEntity(url = "append/object/")
public class EntityAppendItemData extends EntityDefaultData {

    private EntityAppendItem data;

    public EntityAppendItem getData() {
        return data;
    }

    public void setData(EntityAppendItem data) {
        this.data = data;
    }
}
