/*
 * Gson-mapped set of price totals, each read from a snake_case JSON key. costOfItems and costTotal
 * are parsed as double, and all other values are kept as String. Only getInsuranceCost changes
 * what it returns; every other accessor reads or writes its field directly.
 */
package ru.zentevia.data.cart.models;

import com.google.gson.annotations.SerializedName;

public class EntityPrices {

    @SerializedName("cost_of_items_b")
    private String costOfItemsB;
    @SerializedName("cost_of_delivery_b")
    private String costOfDeliveryB;
    @SerializedName("cost_total_b")
    private String costTotalB;

    /**
     * These primitive doubles default to 0.0 when their keys are absent, while the String fields
     * default to null.
     */
    @SerializedName("cost_of_items")
    private double costOfItems;
    @SerializedName("cost_total")
    private double costTotal;

    @SerializedName("insurance_cost")
    private String insuranceCost;
    @SerializedName("add_to_free_b")
    private String addToFreeB;
    /**
     * Here discount is a String, unlike the int discount percent held in EntityConfirmation.
     */
    @SerializedName("discount")
    private String discount;
    /**
     * accrual_bonuses and accrual_bonuses_formatted are separate keys, and neither field is
     * computed from the other.
     */
    @SerializedName("accrual_bonuses")
    private String accrualBonuses;
    @SerializedName("accrual_bonuses_formatted")
    private String accrualBonusesFormatted;
    @SerializedName("spent_bonuses")
    private String spentBonuses;

    /**
     * Maps a null field, such as one left by a missing key, to an empty string so callers can use
     * the result without a null check; any other value is returned as it is.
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

    /**
     * Accepts null, after which the getter reports an empty string again.
     */
    public void setInsuranceCost(String insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAccrualBonuses() {
        return accrualBonuses;
    }

    public void setAccrualBonuses(String accrualBonuses) {
        this.accrualBonuses = accrualBonuses;
    }

    public String getAccrualBonusesFormatted() {
        return accrualBonusesFormatted;
    }

    public void setAccrualBonusesFormatted(String accrualBonusesFormatted) {
        this.accrualBonusesFormatted = accrualBonusesFormatted;
    }

    public String getSpentBonuses() {
        return spentBonuses;
    }

    public void setSpentBonuses(String spentBonuses) {
        this.spentBonuses = spentBonuses;
    }
}
