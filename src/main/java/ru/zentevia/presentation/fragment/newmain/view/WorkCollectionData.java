/*
 * Immutable description of one work tile in a collection row: image URL, price text, discount,
 * adult-content flag and the action run when pressed. Equality and hashing cover all five fields.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import java.util.Objects;

import unnamed.TextViewFactory;
import kotlin.jvm.functions.Function0;

public final class WorkCollectionData {

    public final String imageUrl;
    public final String price;
    public final int discount;
    public final boolean containsAdultContent;
    public final Function0 action;

    public WorkCollectionData(String imageUrl, String price, int discount, boolean containsAdultContent, Function0 action) {
        // The strings and the action must not be null; discount and the flag take any value.
        this.imageUrl = Objects.requireNonNull(imageUrl);
        this.price = Objects.requireNonNull(price);
        this.discount = discount;
        this.containsAdultContent = containsAdultContent;
        this.action = Objects.requireNonNull(action);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WorkCollectionData) {
            WorkCollectionData data = (WorkCollectionData) obj;

            // The action takes part in equality, so tiles that look the same but hold different
            // action objects can compare unequal.
            return this.imageUrl.equals(data.imageUrl) && this.price.equals(data.price) && this.discount == data.discount && this.containsAdultContent == data.containsAdultContent && this.action.equals(data.action);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.imageUrl.hashCode() * 31;
        // Each later field multiplies the running hash by 31 before adding. The flag adds 1231 for
        // true and 1237 for false, as Boolean.hashCode does. With combineHash giving H, discount
        // 10 and false, the result is ((H+10)*31+1237)*31 plus the action's hash.
        return this.action.hashCode() + ((((TextViewFactory.combineHash(i, 31, this.price) + this.discount) * 31) + (this.containsAdultContent ? 1231 : 1237)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = TextViewFactory.stringBuilderOf("WorkCollectionData(imageUrl=", this.imageUrl, ", price=", this.price, ", discount=");
        builder.append(this.discount);
        builder.append(", containsAdultContent=");
        builder.append(this.containsAdultContent);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(")");
        return builder.toString();
    }
}
