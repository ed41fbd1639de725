package ru.zentevia.core.networking.entities.purchase.get;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Written from its callers (EntityChangedPurchase, which maps it by id, and the deal page
 * adapter): a work whose quantity or price the master changed.
 */
public class EntityChangedItem implements Serializable {
    private int id;
    private int num;
    private String price;
    @SerializedName("delivery_price")
    private String deliveryPrice;

    public int getId() { return id; }
    public int getNum() { return num; }
    public String getPrice() { return price; }
    public String getDeliveryPrice() { return deliveryPrice; }
}
