package ru.zentevia.core.networking.entities.cartBar;

import unnamed.AlternateKey;

/**
 * Both values are plain strings returned as stored, and each stays null until set.
 */
public class MasterMinPriceData {
    @AlternateKey("min_price")
    private String minPrice;
    @AlternateKey("need_another_price")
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
