/*
 * Holds an item's loyalty-discount state as parsed by Gson from snake_case JSON keys. Each field
 * has a plain getter and setter with no logic between them. Some fields have initializers, so a
 * key missing from the response keeps a set value: activeLoyalty is false, textParticipateModal is
 * empty and minPriceForDiscount is 0.01. Several values are boxed and can be null, while their
 * primitive siblings default to zero or false.
 */
package ru.zentevia.core.networking.entities.item;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class EntityLoyaltyDiscount implements Serializable {

    /**
     * No default is assigned, so this stays null when the key is absent. Elements are Integer, so
     * the item types arrive as numbers.
     */
    @SerializedName("allowed_items_type")
    private List<Integer> allowedItemsType;

    /**
     * Boxed Boolean that defaults to false when the key is missing. Callers of getActiveLoyalty
     * should still handle null, because setActiveLoyalty accepts null.
     */
    @SerializedName("is_active_loyalty")
    private Boolean activeLoyalty = false;

    /**
     * Primitive, so a missing key reads as 0 rather than null. Compare minDiscount, which is boxed
     * and can be null.
     */
    @SerializedName("discount")
    private float discount;

    @SerializedName("hint")
    private String hint;

    /**
     * Kept as a String, so the discounted price is taken from the response as it stands and
     * nothing here computes it from discount.
     */
    @SerializedName("price_with_discount")
    private String priceWithDiscount;

    @SerializedName("more_url")
    private String moreUrl;

    /**
     * Boxed Float, so getMinDiscount returns null when the key is absent, and unboxing it to float
     * would throw NullPointerException.
     */
    @SerializedName("min_discount")
    private Float minDiscount;

    @SerializedName("text_participate_modal")
    private String textParticipateModal = "";

    /**
     * The 0.01 default applies only when the key is absent. An explicit value from JSON or from
     * setMinPriceForDiscount replaces it.
     */
    @SerializedName("min_price_for_discount")
    private float minPriceForDiscount = 0.01f;

    /**
     * Separate from is_active_loyalty and has its own getter. Neither flag is derived from the
     * other.
     */
    @SerializedName("activity_status")
    private boolean activityStatus;

    @SerializedName("has_participate_modal")
    private boolean hasParticipateModal;

    /**
     * This and the other primitive flags default to false when their keys are missing from the
     * response.
     */
    @SerializedName("available_to_disable")
    private boolean availableToDisable;

    @SerializedName("available_to_participate")
    private boolean availableToParticipate;

    public Boolean getActiveLoyalty() {
        return activeLoyalty;
    }

    public boolean getActivityStatus() {
        return activityStatus;
    }

    public List<Integer> getAllowedItemsType() {
        return allowedItemsType;
    }

    public boolean getAvailableToDisable() {
        return availableToDisable;
    }

    public boolean getAvailableToParticipate() {
        return availableToParticipate;
    }

    public float getDiscount() {
        return discount;
    }

    public boolean getHasParticipateModal() {
        return hasParticipateModal;
    }

    public String getHint() {
        return hint;
    }

    public Float getMinDiscount() {
        return minDiscount;
    }

    public float getMinPriceForDiscount() {
        return minPriceForDiscount;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public String getPriceWithDiscount() {
        return priceWithDiscount;
    }

    public String getTextParticipateModal() {
        return textParticipateModal;
    }

    public void setActiveLoyalty(Boolean activeLoyalty) {
        this.activeLoyalty = activeLoyalty;
    }

    public void setActivityStatus(boolean activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAllowedItemsType(List<Integer> allowedItemsType) {
        this.allowedItemsType = allowedItemsType;
    }

    public void setAvailableToDisable(boolean availableToDisable) {
        this.availableToDisable = availableToDisable;
    }

    public void setAvailableToParticipate(boolean availableToParticipate) {
        this.availableToParticipate = availableToParticipate;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setHasParticipateModal(boolean hasParticipateModal) {
        this.hasParticipateModal = hasParticipateModal;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMinDiscount(Float minDiscount) {
        this.minDiscount = minDiscount;
    }

    public void setMinPriceForDiscount(float minPriceForDiscount) {
        this.minPriceForDiscount = minPriceForDiscount;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    public void setPriceWithDiscount(String priceWithDiscount) {
        this.priceWithDiscount = priceWithDiscount;
    }

    public void setTextParticipateModal(String textParticipateModal) {
        this.textParticipateModal = textParticipateModal;
    }
}
