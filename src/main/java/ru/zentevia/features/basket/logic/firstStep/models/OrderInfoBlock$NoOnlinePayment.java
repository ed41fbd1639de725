/*
 * A stateless singleton basket item for the NoOnlinePayment order info block. Any instance of this
 * class counts as equal, and every instance returns the same fixed hash.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import unnamed.BasketItemModel;

public final class OrderInfoBlock$NoOnlinePayment implements BasketItemModel {
    /**
     * The constructor is private, so INSTANCE is the only object that other classes can reach.
     */
    public static final OrderInfoBlock$NoOnlinePayment INSTANCE = new OrderInfoBlock$NoOnlinePayment();

    private OrderInfoBlock$NoOnlinePayment() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderInfoBlock$NoOnlinePayment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, because every instance compares
        // equal.
        return -1257041397;
    }

    @Override
    public final String toString() {
        return "NoOnlinePayment";
    }
}
