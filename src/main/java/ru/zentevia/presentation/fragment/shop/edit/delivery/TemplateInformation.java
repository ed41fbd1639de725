/*
 * Gson-mapped description of a shipping template: its name, free-delivery condition and threshold
 * value, worldwide and self-pickup flags, plus arrays of general and place-specific delivery
 * methods. Every field is private and filled only by the constructor, so instances are built whole
 * and then serialized.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery;

import com.google.gson.annotations.SerializedName;

public final class TemplateInformation {
    @SerializedName("tpl_name")
    private String tplName;
    @SerializedName("freeconditions")
    private int freeConditions;
    @SerializedName("price_for_free_value")
    private float priceForFreeValue;
    @SerializedName("world_ship")
    private boolean worldShip;
    @SerializedName("self_pickup")
    private boolean selfPickup;

    /**
     * Both arrays are stored as passed in; a null array stays null here.
     */
    @SerializedName("delivery_methods")
    private TemplateDeliveryMethod[] deliveryMethods;
    @SerializedName("toponym_delivery")
    private TemplateToponymDeliveryMethod[] toponymDelivery;

    public TemplateInformation(String tplName, int freeConditions, float priceForFreeValue, boolean worldShip, boolean selfPickup, TemplateDeliveryMethod[] deliveryMethods, TemplateToponymDeliveryMethod[] toponymDelivery) {
        this.tplName = tplName;
        this.freeConditions = freeConditions;
        this.priceForFreeValue = priceForFreeValue;
        this.worldShip = worldShip;
        this.selfPickup = selfPickup;
        this.deliveryMethods = deliveryMethods;
        this.toponymDelivery = toponymDelivery;
    }
}
