/*
 * Gson model of a cart calculation reply: formatted totals, delivery and payment options, hints,
 * badges, bonus and loyalty data. Per-shipment figures are in costDeliveryItems, whose values are
 * EntityCostShippingItem objects keyed by string. Each field maps to the JSON key named in
 * SerializedName or, for unannotated fields, to the Java field name itself. The accessors only
 * read or replace a field, with no conversion or validation. Fields absent from the reply stay
 * null, or 0 for the primitive accrualBonuses.
 */
package ru.zentevia.core.networking.entities.cart.calculate;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import ru.zentevia.core.networking.entities.cart.firststep.Data.BadgeData;
import ru.zentevia.core.networking.entities.cart.firststep.Data.DiscountModalWindowData;
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod;
import ru.zentevia.core.networking.entities.cart.firststep.MasterMinPriceData;
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData;
import ru.zentevia.data.cart.models.DefaultCityData;
import ru.zentevia.data.cart.models.EntityPayMethod;
import ru.zentevia.presentation.fragment.cart.first.converter.BonusBlockData;

@SuppressWarnings("unused")
public class EntityCalculateCart {

    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscountBlock;

    @SerializedName("master_min_price_data")
    private MasterMinPriceData masterMinPriceData;

    /**
     * Has no SerializedName, so Gson matches the literal key "payMethods"; a snake_case key would
     * leave this null.
     */
    private List<EntityPayMethod> payMethods;

    /**
     * Also read from the literal key "deliveryMethods".
     */
    private List<EntityCartMethod> deliveryMethods;

    /**
     * Costs are kept as the server's strings and are not parsed in this class, so any arithmetic
     * must convert them first.
     */
    @SerializedName("insurance_cost")
    private String insuranceCost;

    /**
     * Holds one entry per key of the cost_delivery_items object; a HashMap keeps no key order, so
     * iteration order need not match the JSON.
     */
    @SerializedName("cost_delivery_items")
    private HashMap<String, EntityCostShippingItem> costDeliveryItems;

    @SerializedName("cost_of_delivery_b")
    private String costOfDeliveryB;

    /**
     * Item, delivery and total costs, plus add_to_free_b, each arrive as separate strings; this
     * class does not check that they add up.
     */
    @SerializedName("cost_of_items_b")
    private String costOfItemsB;

    @SerializedName("cost_total_b")
    private String costTotalB;

    @SerializedName("add_to_free_b")
    private String addToFreeB;

    @SerializedName("delivery")
    private String delivery;

    /**
     * Read from the literal key "discount" and kept as a string, like the cost fields.
     */
    private String discount;

    /**
     * A plain string, null when the reply carries no city delivery error.
     */
    @SerializedName("city_delivery_error")
    private String cityDeliveryError;

    @SerializedName("target_window")
    private String targetWindow;

    @SerializedName("delivery_hint")
    private String deliveryHint;

    @SerializedName("payment_hint")
    private String paymentHint;

    /**
     * Boxed, so it is null when the key is missing, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("show_prices_block")
    private Boolean showPricesBlock;

    /**
     * Public, unlike the other fields, so it can be changed directly as well as through
     * setDefaultCity.
     */
    @SerializedName("default_city")
    public DefaultCityData defaultCity;

    @SerializedName("disclaimer")
    private String disclaimer;

    /**
     * Boxed Integer, so a missing gift_state stays null rather than 0.
     */
    @SerializedName("gift_state")
    private Integer giftState;

    @SerializedName("badge")
    private BadgeData badge;

    @SerializedName("discount_modal_window")
    private DiscountModalWindowData discountModalWindow;

    @SerializedName("bonus_block")
    private BonusBlockData bonusBlock;

    /**
     * Primitive int, so a missing key reads as 0, the same as zero bonuses; the display text comes
     * separately in accrualBonusesFormatted.
     */
    @SerializedName("accrual_bonuses")
    private int accrualBonuses;

    @SerializedName("accrual_bonuses_formatted")
    private String accrualBonusesFormatted;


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

    /**
     * Returns the stored map itself, so changes a caller makes to it show up in this object.
     */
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

    /**
     * Returns the stored list; null if the reply had no payMethods key.
     */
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

    public Integer getGiftState() {
        return giftState;
    }

    public void setGiftState(Integer giftState) {
        this.giftState = giftState;
    }

    /**
     * Exposes the "badge" field under the name BadgeData, as the setter below also does.
     */
    public BadgeData getBadgeData() {
        return badge;
    }

    public void setBadgeData(BadgeData badge) {
        this.badge = badge;
    }

    /**
     * Exposes the "discount_modal_window" field under the name DiscountModalWindowData.
     */
    public DiscountModalWindowData getDiscountModalWindowData() {
        return discountModalWindow;
    }

    public void setDiscountModalWindowData(DiscountModalWindowData discountModalWindow) {
        this.discountModalWindow = discountModalWindow;
    }

    public BonusBlockData getBonusBlock() {
        return bonusBlock;
    }

    public void setBonusBlock(BonusBlockData bonusBlock) {
        this.bonusBlock = bonusBlock;
    }

    public int getAccrualBonuses() {
        return accrualBonuses;
    }

    public void setAccrualBonuses(int accrualBonuses) {
        this.accrualBonuses = accrualBonuses;
    }

    public String getAccrualBonusesFormatted() {
        return accrualBonusesFormatted;
    }

    public void setAccrualBonusesFormatted(String accrualBonusesFormatted) {
        this.accrualBonusesFormatted = accrualBonusesFormatted;
    }
}
