/*
 * A basket item for the MinimumAmount order info block that holds two amount strings and a user
 * id. equals compares all three fields, and hashCode combines them in the usual multiply-by-31
 * chain. The three values cannot change after construction.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import unnamed.BasketItemModel;

public final class OrderInfoBlock$MinimumAmount implements BasketItemModel {
    public final String addingAmount;

    public final String minOrderAmount;

    public final long userId;

    /**
     * The parameter order (minOrderAmount, addingAmount, userId) differs from the field
     * declaration order, so callers must pass the arguments in this order.
     */
    public OrderInfoBlock$MinimumAmount(String minOrderAmount, String addingAmount, long userId) {
        this.minOrderAmount = minOrderAmount;
        this.addingAmount = addingAmount;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderInfoBlock$MinimumAmount) {
                OrderInfoBlock$MinimumAmount minimumAmount = (OrderInfoBlock$MinimumAmount) obj;
                if (this.minOrderAmount.equals(minimumAmount.minOrderAmount) && this.addingAmount.equals(minimumAmount.addingAmount) && this.userId == minimumAmount.userId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each string hash is multiplied by 31 before the next term is added. Swapping the two
        // amounts therefore usually changes the hash, matching equals, which compares the fields
        // by position.
        int hashString = (this.minOrderAmount.hashCode() * 31 + this.addingAmount.hashCode()) * 31;
        long userId = this.userId;
        // The high and low 32 bits of userId are folded together: userId 5 gives 5, and userId
        // 4294967296 (2^32) gives 1.
        return hashString + ((int) (userId ^ (userId >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MinimumAmount(minOrderAmount=").append(this.minOrderAmount).append(", addingAmount=").append(this.addingAmount).append(", userId=");
        return builder.append(this.userId).append(")").toString();
    }
}
