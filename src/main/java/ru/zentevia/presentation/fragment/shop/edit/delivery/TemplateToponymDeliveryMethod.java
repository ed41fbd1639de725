/*
 * Place-specific delivery method that adds toponym and geo ids to the inherited pricing fields;
 * Gson also serializes the superclass fields, so its JSON carries all six keys.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery;

import com.google.gson.annotations.SerializedName;

public final class TemplateToponymDeliveryMethod extends TemplateDeliveryMethod {
    @SerializedName("toponym_id")
    private long toponymId;
    @SerializedName("geo_id")
    private long geoId;

    public TemplateToponymDeliveryMethod(long toponymId, long geoId, long methodId, float price, float priceOthers, boolean freeDelivery) {
        super(methodId, price, priceOthers, freeDelivery);
        this.toponymId = toponymId;
        this.geoId = geoId;
    }
}
