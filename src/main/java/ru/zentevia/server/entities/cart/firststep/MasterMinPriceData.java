/*
 * Carries two strings read from min_price and need_another_price, kept as formatted text with no
 * numeric parsing, and nested in EntityCartItem under master_min_price_data.
 */
package ru.zentevia.server.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

public class MasterMinPriceData {
    @SerializedName("min_price")
    private String minPrice;

    @SerializedName("need_another_price")
    private String needAnotherPrice;

    public String getMinPrice() {
        return minPrice;
    }

    public String getNeedAnotherPrice() {
        return needAnotherPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setNeedAnotherPrice(String needAnotherPrice) {
        this.needAnotherPrice = needAnotherPrice;
    }
}
