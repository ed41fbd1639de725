/*
 * A WorkBadge variant, DeliveryDiscount, that holds three strings: the discount text, an icon and
 * a color. It is compared by value: equals requires all three to match, and hashCode mixes them in
 * declaration-independent order discount, icon, color.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import unnamed.WorkBadge;

public final class WorkBadge$DeliveryDiscount implements WorkBadge {
    public final String color;

    public final String discount;

    public final String icon;

    /**
     * Arguments are taken as discount, icon, color, which is not the field declaration order, so
     * swapping icon and color compiles but builds a different badge.
     */
    public WorkBadge$DeliveryDiscount(String discount, String icon, String color) {
        this.discount = discount;
        this.icon = icon;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkBadge$DeliveryDiscount) {
                WorkBadge$DeliveryDiscount deliveryDiscount = (WorkBadge$DeliveryDiscount) obj;
                if (this.discount.equals(deliveryDiscount.discount) && this.icon.equals(deliveryDiscount.icon) && this.color.equals(deliveryDiscount.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The sum is written out of order but equals ((discount·31)+icon)·31+color: with string
        // hashes 1, 2 and 3 this gives 33·31+3 = 1026.
        return this.color.hashCode() + (this.discount.hashCode() * 31 + this.icon.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DeliveryDiscount(discount=").append(this.discount).append(", icon=").append(this.icon).append(", color=");
        return builder.append(this.color).append(")").toString();
    }
}
