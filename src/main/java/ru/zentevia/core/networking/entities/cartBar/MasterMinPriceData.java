/*
 * Holds the two strings Gson reads from the min_price and need_another_price keys, with plain
 * getters and setters; this class never parses or compares them.
 */
package ru.zentevia.core.networking.entities.cartBar;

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
