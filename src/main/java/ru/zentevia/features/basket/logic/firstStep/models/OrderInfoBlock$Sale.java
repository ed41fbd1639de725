/*
 * A basket item for the Sale order info block that holds a list of string pairs. equals and
 * hashCode delegate to that list.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import java.util.List;

import kotlin.Pair;

import unnamed.BasketItemModel;
import unnamed.TextViewFactory;

public final class OrderInfoBlock$Sale implements BasketItemModel {
    public final List<Pair<String, String>> sale;

    public OrderInfoBlock$Sale(List<Pair<String, String>> list) {
        this.sale = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderInfoBlock$Sale) {
                OrderInfoBlock$Sale sale = (OrderInfoBlock$Sale) obj;
                // List equality is element by element and depends on order, so the same pairs in
                // another order make an unequal block. A null list throws NullPointerException
                // here and in hashCode.
                if (this.sale.equals(sale.sale)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sale.hashCode();
    }

    @Override
    public final String toString() {
        return TextViewFactory.wrapValue("Sale(sale=", this.sale, ")");
    }
}
