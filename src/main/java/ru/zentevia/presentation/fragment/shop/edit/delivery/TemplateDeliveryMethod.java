/*
 * Gson-mapped pricing for one delivery method: its id, price, price for others, and a
 * free-delivery flag. The fields are private and set only through the constructor.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery;

import com.google.gson.annotations.SerializedName;

public class TemplateDeliveryMethod {
    @SerializedName("method_id")
    private long methodId;
    @SerializedName("price")
    private float price;
    @SerializedName("price_others")
    private float priceOthers;
    @SerializedName("free_delivery")
    private boolean freeDelivery;

    public TemplateDeliveryMethod(long methodId, float price, float priceOthers, boolean freeDelivery) {
        this.methodId = methodId;
        this.price = price;
        this.priceOthers = priceOthers;
        this.freeDelivery = freeDelivery;
    }
}
