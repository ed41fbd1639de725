/*
 * Holds the price totals of the confirmation step as Gson reads them. Item and total costs exist
 * both as doubles (cost_of_items, cost_total) and as strings under the *_b keys, while delivery,
 * add_to_free_b, insurance and discount come only as strings. Getters and setters pass values
 * through unchanged, except getInsuranceCost.
 */
package ru.zentevia.server.entities.cart.thirdstep;

import com.google.gson.annotations.SerializedName;

public class EntityPrices {
    @SerializedName("cost_of_items")
    private double costOfItems;

    @SerializedName("cost_of_items_b")
    private String costOfItemsB;

    @SerializedName("cost_of_delivery_b")
    private String costOfDeliveryB;

    @SerializedName("cost_total_b")
    private String costTotalB;

    @SerializedName("cost_total")
    private double costTotal;

    @SerializedName("add_to_free_b")
    private String addToFreeB;

    @SerializedName("insurance_cost")
    private String insuranceCost;

    @SerializedName("discount")
    private String discount;

    /**
     * Returns an empty string in place of null, so callers can use the result without a null
     * check; the other String getters, such as getDiscount, may return null when their key was
     * absent.
     */
    public String getInsuranceCost() {
        if (insuranceCost == null) return "";
        return insuranceCost;
    }

    public double getCostOfItems() {
        return costOfItems;
    }

    public double getCostTotal() {
        return costTotal;
    }

    public String getCostOfItemsB() {
        return costOfItemsB;
    }

    public String getCostOfDeliveryB() {
        return costOfDeliveryB;
    }

    public String getCostTotalB() {
        return costTotalB;
    }

    public void setCostOfItemsB(String costOfItemsB) {
        this.costOfItemsB = costOfItemsB;
    }

    public void setCostOfItems(double costOfItems) {
        this.costOfItems = costOfItems;
    }

    public void setCostOfDeliveryB(String costOfDeliveryB) {
        this.costOfDeliveryB = costOfDeliveryB;
    }

    public void setCostTotalB(String costTotalB) {
        this.costTotalB = costTotalB;
    }

    public void setCostTotal(double costTotal) {
        this.costTotal = costTotal;
    }

    public String getAddToFreeB() {
        return addToFreeB;
    }

    public void setAddToFreeB(String addToFreeB) {
        this.addToFreeB = addToFreeB;
    }

    public void setInsuranceCost(String insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
