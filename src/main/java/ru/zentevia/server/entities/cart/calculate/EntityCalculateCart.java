/*
 * Cart calculation result parsed by Gson: totals and delivery cost as text, a string-keyed map of
 * EntityCostShippingItem entries, hint texts, a disclaimer and a city delivery error, loyalty and
 * master minimum price blocks, and the default city. The pay and delivery method lists and the
 * discount have no serialized names, and setters can fill them after parsing. Every member is a
 * plain field with a getter and setter; nothing is computed or validated here.
 */
package ru.zentevia.server.entities.cart.calculate;

import ru.zentevia.data.cart.models.DefaultCityData;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod;
import ru.zentevia.server.entities.cart.firststep.MasterMinPriceData;
import ru.zentevia.data.cart.models.EntityPayMethod;
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData;

/**
 * Unused-member warnings are suppressed because Gson assigns these fields by reflection, which
 * static inspection does not see.
 */
@SuppressWarnings("unused")
public class EntityCalculateCart {

    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscountBlock;

    @SerializedName("master_min_price_data")
    private MasterMinPriceData masterMinPriceData;

    /**
     * Kept as a String: Gson's string adapter accepts a JSON string or number and stores the text
     * unparsed, so callers must parse it themselves; the same holds for each cost field below.
     */
    @SerializedName("insurance_cost")
    private String insuranceCost;

    /**
     * Keys are the property names of the JSON object, each mapped to its own cost entry; the map
     * is null when the key is absent.
     */
    @SerializedName("cost_delivery_items")
    private HashMap<String, EntityCostShippingItem> costDeliveryItems;

    @SerializedName("cost_of_items_b")
    private String costOfItemsB;

    @SerializedName("delivery")
    private String delivery;

    @SerializedName("cost_of_delivery_b")
    private String costOfDeliveryB;

    @SerializedName("cost_total_b")
    private String costTotalB;

    @SerializedName("add_to_free_b")
    private String addToFreeB;

    @SerializedName("city_delivery_error")
    private String cityDeliveryError;

    @SerializedName("target_window")
    private String targetWindow;

    @SerializedName("delivery_hint")
    private String deliveryHint;

    @SerializedName("payment_hint")
    private String paymentHint;

    @SerializedName("disclaimer")
    private String disclaimer;

    /**
     * A Boolean wrapper rather than boolean, so it is null when the key is absent and callers must
     * null-check before unboxing.
     */
    @SerializedName("show_prices_block")
    private Boolean showPricesBlock;

    /**
     * Public and also behind a getter and setter, so it can be changed by direct field access as
     * well.
     */
    @SerializedName("default_city")
    public DefaultCityData defaultCity;

    private List<EntityPayMethod> payMethods;

    private List<EntityCartMethod> deliveryMethods;

    private String discount;

    public LoyaltyDiscountBlockData getLoyaltyDiscountBlock() {
        return loyaltyDiscountBlock;
    }

    public void setLoyaltyDiscountBlock(LoyaltyDiscountBlockData loyaltyDiscountBlock) {
        this.loyaltyDiscountBlock = loyaltyDiscountBlock;
    }

    public MasterMinPriceData getMasterMinPriceData() {
        return masterMinPriceData;
    }

    public void setMasterMinPriceData(MasterMinPriceData masterMinPriceData) {
        this.masterMinPriceData = masterMinPriceData;
    }

    public String getInsuranceCost() {
        return insuranceCost;
    }

    public void setInsuranceCost(String insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public HashMap<String, EntityCostShippingItem> getCostDeliveryItems() {
        return costDeliveryItems;
    }

    public void setCostDeliveryItems(HashMap<String, EntityCostShippingItem> costDeliveryItems) {
        this.costDeliveryItems = costDeliveryItems;
    }

    public String getCostOfItemsB() {
        return costOfItemsB;
    }

    public void setCostOfItemsB(String costOfItemsB) {
        this.costOfItemsB = costOfItemsB;
    }

    public String getCostOfDeliveryB() {
        return costOfDeliveryB;
    }

    public void setCostOfDeliveryB(String costOfDeliveryB) {
        this.costOfDeliveryB = costOfDeliveryB;
    }

    public String getCostTotalB() {
        return costTotalB;
    }

    public void setCostTotalB(String costTotalB) {
        this.costTotalB = costTotalB;
    }

    public String getAddToFreeB() {
        return addToFreeB;
    }

    public void setAddToFreeB(String addToFreeB) {
        this.addToFreeB = addToFreeB;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getDiscount() {
        return discount;
    }

    public List<EntityPayMethod> getPayMethods() {
        return payMethods;
    }

    public void setPayMethods(List<EntityPayMethod> payMethods) {
        this.payMethods = payMethods;
    }

    public List<EntityCartMethod> getDeliveryMethods() {
        return deliveryMethods;
    }

    public void setDeliveryMethods(List<EntityCartMethod> deliveryMethods) {
        this.deliveryMethods = deliveryMethods;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCityDeliveryError() {
        return cityDeliveryError;
    }

    public void setCityDeliveryError(String cityDeliveryError) {
        this.cityDeliveryError = cityDeliveryError;
    }

    public String getTargetWindow() {
        return targetWindow;
    }

    public void setTargetWindow(String targetWindow) {
        this.targetWindow = targetWindow;
    }

    public String getDeliveryHint() {
        return deliveryHint;
    }

    public void setDeliveryHint(String deliveryHint) {
        this.deliveryHint = deliveryHint;
    }

    public String getPaymentHint() {
        return paymentHint;
    }

    public void setPaymentHint(String paymentHint) {
        this.paymentHint = paymentHint;
    }

    /**
     * Returns the raw wrapper; unboxing it directly as a boolean throws NullPointerException when
     * the key was missing.
     */
    public Boolean getShowPricesBlock() {
        return showPricesBlock;
    }

    public void setShowPricesBlock(Boolean showPricesBlock) {
        this.showPricesBlock = showPricesBlock;
    }

    public DefaultCityData getDefaultCity() {
        return defaultCity;
    }

    public void setDefaultCity(DefaultCityData defaultCity) {
        this.defaultCity = defaultCity;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }
}
