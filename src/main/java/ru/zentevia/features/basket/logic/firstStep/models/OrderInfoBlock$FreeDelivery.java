/*
 * A basket item that carries one minPrice string for the FreeDelivery order info block. Two blocks
 * are equal when their minPrice strings are equal, and the hash is the string's hash, so equal
 * blocks hash alike.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import unnamed.BasketItemModel;

public final class OrderInfoBlock$FreeDelivery implements BasketItemModel {
    public final String minPrice;

    public OrderInfoBlock$FreeDelivery(String minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderInfoBlock$FreeDelivery) {
                OrderInfoBlock$FreeDelivery freeDelivery = (OrderInfoBlock$FreeDelivery) obj;
                // minPrice is compared as text, so "500" and "500.00" count as different blocks. A
                // null minPrice throws NullPointerException here.
                if (this.minPrice.equals(freeDelivery.minPrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.minPrice.hashCode();
    }

    @Override
    public final String toString() {
        return "FreeDelivery(minPrice=" + this.minPrice + ")";
    }
}
