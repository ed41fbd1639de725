/*
 * Gson wrapper tagged with the get/blitzcalculate path: the JSON "data" object is read into an
 * EntityCalculateCart, the one field this class adds to whatever EntityDefaultData provides, and
 * the getter returns it as read.
 */
package ru.zentevia.server.entities.cart.paypal;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.server.entities.cart.calculate.EntityCalculateCart;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/blitzcalculate")
public class EntityCalculateBlitzData extends EntityDefaultData {
    @SerializedName("data")
    private EntityCalculateCart entityCalculateCart;

    public EntityCalculateCart getEntityCalculateCart() {
        return entityCalculateCart;
    }

    public void setEntityCalculateCart(EntityCalculateCart entityCalculateCart) {
        this.entityCalculateCart = entityCalculateCart;
    }
}
