/*
 * Two price strings from "min_price" and "need_another_price". Both stay text, so any comparison
 * or arithmetic needs parsing by the caller.
 */
package ru.zentevia.core.networking.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

public class MasterMinPriceData {

    @SerializedName("min_price")
    private String minPrice;

    /**
     * Null when the key is absent, as is minPrice.
     */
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
