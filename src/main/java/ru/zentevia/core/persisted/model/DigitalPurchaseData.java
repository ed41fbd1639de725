/*
 * Immutable record of an item id, a float source price, a show time and a user id, with equals,
 * hashCode and toString over all four fields.
 */
package ru.zentevia.core.persisted.model;

import unnamed.ComposeUtils2;
import unnamed.TextViewFactory;

public final class DigitalPurchaseData {

    public final long itemId;
    public final float sourcePrice;
    public final long timeShow;
    public final long userId;

    public DigitalPurchaseData(long itemId, float sourcePrice, long timeShow, long userId) {

        this.itemId = itemId;
        this.sourcePrice = sourcePrice;
        this.timeShow = timeShow;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof DigitalPurchaseData)) return false;

        DigitalPurchaseData data = (DigitalPurchaseData)other;

        if (this.itemId != data.itemId) return false;

        // Float.compare is used instead of ==, so two NaN prices count as equal while 0.0f and
        // -0.0f do not.
        if (Float.compare(this.sourcePrice, data.sourcePrice) != 0) return false;

        if (this.timeShow != data.timeShow) return false;

        return this.userId == data.userId;
    }

    @Override
    public final int hashCode() {

        // Folds the long item id to an int by XORing its high and low halves, multiplies by 31,
        // and passes that with the price and 31 to combineFloatHash.
        int m = TextViewFactory.combineFloatHash(this.sourcePrice, ((int)(this.itemId ^ this.itemId >>> 32)) * 31, 31);

        long z = this.timeShow;
        // Each remaining long is folded the same way: timeShow 0x100000002 becomes 1 ^ 2 = 3
        // before it is added and multiplied by 31.
        int tmp1 = 31 * (m + (int)(z ^ z >>> 32));

        z = this.userId;
        return tmp1 + (int)(z ^ z >>> 32);
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder("DigitalPurchaseData(itemId=");

        builder.append(this.itemId);
        builder.append(", sourcePrice=");
        builder.append(this.sourcePrice);

        long z = this.timeShow;
        ComposeUtils2.appendLongPair(z, ", timeShow=", ", userId=", builder);
        return ComposeUtils2.appendLongAndString(this.userId, ")", builder);
    }
}
