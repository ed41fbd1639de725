/*
 * Binds the get/firststepblitz path to a single EntityCartItem read from the data key, so one cart
 * entry is held here rather than a list.
 */
package ru.zentevia.server.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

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
