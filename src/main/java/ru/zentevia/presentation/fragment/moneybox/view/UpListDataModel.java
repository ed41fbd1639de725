/*
 * Holds one promotion row for the up-list: name and cost text, promotion id and availability, with
 * value equality over all four fields.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.TextViewFactory;

public final class UpListDataModel {
    @NonNull
    public final String name;
    @NonNull
    public final String cost;
    public final int promotionId;
    public final boolean available;

    public UpListDataModel(@NonNull String name, @NonNull String cost, int promotionId, boolean available) {
        this.name = name;
        this.cost = cost;
        this.promotionId = promotionId;
        this.available = available;
    }

    /**
     * Two models with equal name, cost, id and availability are equal even when they are different
     * objects.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpListDataModel)) {
            return false;
        } else {
            UpListDataModel another = (UpListDataModel) other;
            if (!this.name.equals(another.name)) {
                return false;
            } else if (!this.cost.equals(another.cost)) {
                return false;
            } else if (this.promotionId != another.promotionId) {
                return false;
            } else {
                return this.available == another.available;
            }
        }
    }

    /**
     * Availability adds the Boolean hash values, 1231 for true and 1237 for false, so models
     * differing only in availability hash differently; the earlier terms fold in name, cost
     * through combineHash, and promotionId.
     */
    @Override
    public final int hashCode() {
        return (TextViewFactory.combineHash(this.name.hashCode() * 31, 31, this.cost) + this.promotionId) * 31
                + (this.available ? 1231 : 1237);
    }

    /**
     * For name A, cost 10, id 3 and available true this gives UpListDataModel(name=A, cost=10,
     * promotionId=3, available=true).
     */
    @NonNull
    @Override
    public final String toString() {
        return TextViewFactory.builderOf("UpListDataModel(name=", this.name, ", cost=", this.cost, ", promotionId=")
                .append(this.promotionId).append(", available=").append(this.available).append(")").toString();
    }
}
