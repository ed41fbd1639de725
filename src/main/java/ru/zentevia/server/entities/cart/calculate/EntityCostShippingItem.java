/*
 * Cost entry for one key of the cart's cost map: item and delivery cost texts, a currency id, a
 * discount percent and pre-discount price, a loyalty block, and a string-keyed map of integer
 * values. Several availability flags arrive as ints and are exposed as booleans that are true only
 * for the value 1.
 */
package ru.zentevia.server.entities.cart.calculate;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData;

@SuppressWarnings("unused")
public class EntityCostShippingItem {

    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscountBlock;
    /**
     * Raw int flag. For a stored 2, isNotAvailable gives false while getNotAvailable returns 2,
     * because only 1 maps to true.
     */
    @SerializedName("notavailable")
    private int notAvailable;
    @SerializedName("discount_percent")
    private int discountPercent;

    private String notAvailableText;
    @SerializedName("cost_of_items")
    private String costOfItems;

    @SerializedName("cost_of_delivery_str")
    private String costOfDelivery;
    @SerializedName("cost_currency_id")
    private int costCurrencyId;

    private int undeliverable;

    private int requestable;

    /**
     * Values are boxed Integers, so an entry can be null when the JSON gives null for it, and
     * unboxing such an entry throws.
     */
    @SerializedName("items_delivery")
    private HashMap<String, Integer> itemsDelivery;
    private int services;
    @SerializedName("price_before_discount")
    private String priceBeforeDiscount;

    /**
     * Primitive boolean, so it stays false when the key is absent.
     */
    private boolean overstock;

    public int getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getNotAvailableText() {
        return notAvailableText;
    }

    public void setNotAvailableText(String notAvailableText) {
        this.notAvailableText = notAvailableText;
    }

    public String getCostOfItems() {
        return costOfItems;
    }

    public void setCostOfItems(String costOfItems) {
        this.costOfItems = costOfItems;
    }

    public String getCostOfDelivery() {
        return costOfDelivery;
    }

    public void setCostOfDelivery(String costOfDelivery) {
        this.costOfDelivery = costOfDelivery;
    }

    public int getCostCurrencyId() {
        return costCurrencyId;
    }

    public void setCostCurrencyId(int costCurrencyId) {
        this.costCurrencyId = costCurrencyId;
    }

    public HashMap<String, Integer> getItemsDelivery() {
        return itemsDelivery;
    }

    public void setItemsDelivery(HashMap<String, Integer> itemsDelivery) {
        this.itemsDelivery = itemsDelivery;
    }

    /**
     * Only 1 counts: 0 gives false, and so do other numbers such as 2 or -1.
     */
    public boolean isUndeliverable() {
        return undeliverable == 1;
    }

    public void setUndeliverable(int undeliverable) {
        this.undeliverable = undeliverable;
    }

    /**
     * Uses a get prefix even though it returns a boolean; true only when the stored int is 1.
     */
    public boolean getRequestable() {
        return requestable == 1;
    }

    public void setRequestable(int requestable) {
        this.requestable = requestable;
    }

    public boolean isNotAvailable() {
        return notAvailable == 1;
    }

    public int getNotAvailable() {
        return notAvailable;
    }

    public void setNotAvailable(int notAvailable) {
        this.notAvailable = notAvailable;
    }

    public boolean isServices() {
        return services == 1;
    }

    public void setServices(int services) {
        this.services = services;
    }

    public String getPriceBeforeDiscount() {
        return priceBeforeDiscount;
    }

    public void setPriceBeforeDiscount(String priceBeforeDiscount) {
        this.priceBeforeDiscount = priceBeforeDiscount;
    }

    public boolean isOverstock() {
        return overstock;
    }

    public void setOverstock(boolean overstock) {
        this.overstock = overstock;
    }

    public LoyaltyDiscountBlockData getLoyaltyDiscountBlock() {
        return loyaltyDiscountBlock;
    }

    public void setLoyaltyDiscountBlock(LoyaltyDiscountBlockData loyaltyDiscountBlock) {
        this.loyaltyDiscountBlock = loyaltyDiscountBlock;
    }
}
