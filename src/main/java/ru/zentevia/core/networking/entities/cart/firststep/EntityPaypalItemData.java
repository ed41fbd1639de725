/*
 * Response wrapper, bound through ServerApiEntity to the "get/firststepblitz" path. It maps that
 * response's JSON "data" object onto a single EntityCartItem.
 */
package ru.zentevia.core.networking.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/firststepblitz")
public class EntityPaypalItemData extends EntityDefaultData {

    @SerializedName("data")
    private EntityCartItem mItem;

    public EntityCartItem getItem() {
        return mItem;
    }

    public void setItem(EntityCartItem mItem) {
        this.mItem = mItem;
    }
}
