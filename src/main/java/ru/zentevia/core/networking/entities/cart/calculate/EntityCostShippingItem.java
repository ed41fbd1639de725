/*
 * Gson model of one value in the cost_delivery_items map of EntityCalculateCart: formatted item
 * and delivery costs, currency id, per-item delivery numbers, discount and badge data, and
 * availability flags. Several flags arrive as integers and are exposed as booleans by comparing
 * them with 1, so 0, 2 or any other value reads as false. Fields without SerializedName are
 * matched by their Java names.
 */
package ru.zentevia.core.networking.entities.cart.calculate;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import ru.zentevia.common.model.workPage.badge.EntityBadgeData;
import ru.zentevia.core.networking.entities.cart.firststep.Data.BadgeData;
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData;

@SuppressWarnings("unused")
public class EntityCostShippingItem {
    @SerializedName("cost_of_items")
    private String costOfItems;

    /**
     * The field name drops the _str suffix of its JSON key; both hold the delivery cost as a
     * string.
     */
    @SerializedName("cost_of_delivery_str")
    private String costOfDelivery;

    @SerializedName("cost_currency_id")
    private int costCurrencyId;

    /**
     * The values are boxed Integers and may be null; unboxing one throws NullPointerException.
     */
    @SerializedName("items_delivery")
    private HashMap<String, Integer> itemsDelivery;

    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscountBlock;

    @SerializedName("price_before_discount")
    private String priceBeforeDiscount;

    @SerializedName("badge")
    private BadgeData badge;

    /**
     * Kept as the raw int so that getNotAvailable can return it, while isNotAvailable turns only 1
     * into true.
     */
    @SerializedName("notavailable")
    private int notAvailable;

    /**
     * Uses EntityBadgeData, a different type from the BadgeData stored under "badge".
     */
    @SerializedName("top_badge")
    private EntityBadgeData topBadge;

    /**
     * A whole-number percent, 0 when the key is absent.
     */
    @SerializedName("discount_percent")
    private int discountPercent;

    /**
     * A long, so a missing key reads as 0; no unit or time zone conversion is done here.
     */
    @SerializedName("action_finish_date")
    private long actionFinishDate;


    /**
     * Read from the keys "undeliverable", "requestable" and "services"; each getter reports true
     * only for exactly 1.
     */
    private int undeliverable;
    private int requestable;
    private int services;

    private String notAvailableText;

    /**
     * Unlike the int flags, this is a JSON boolean under the key "overstock", and false when
     * absent.
     */
    private boolean overstock;

    private String dimensionVendorCode;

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
     * Example: undeliverable 1 gives true, while 0 or 2 gives false.
     */
    public boolean isUndeliverable() {
        return undeliverable == 1;
    }

    public void setUndeliverable(int undeliverable) {
        this.undeliverable = undeliverable;
    }

    /**
     * Named get rather than is, but still a boolean built the same way from requestable.
     */
    public boolean getRequestable() {
        return requestable == 1;
    }

    public void setRequestable(int requestable) {
        this.requestable = requestable;
    }

    public boolean isNotAvailable() { return notAvailable == 1; }

    public int getNotAvailable() { return notAvailable; }

    public void setNotAvailable(int notAvailable) { this.notAvailable = notAvailable; }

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

    public void setLoyaltyDiscountBlock(LoyaltyDiscountBlockData loyaltyDiscountBlockData) {
        this.loyaltyDiscountBlock = loyaltyDiscountBlockData;
    }

    public BadgeData getBadgeData() {
        return badge;
    }

    public void setBadgeData(BadgeData badgeData) {
        this.badge = badgeData;
    }

    public String getDimensionVendorCode() {
        return dimensionVendorCode;
    }

    public void setDimensionVendorCode(String dimensionVendorCode) {
        this.dimensionVendorCode = dimensionVendorCode;
    }

    public long getActionFinishDate() {
        return actionFinishDate;
    }

    public void setActionFinishDate(long actionFinishDate) {
        this.actionFinishDate = actionFinishDate;
    }

    public EntityBadgeData getTopBadge() {
        return topBadge;
    }

    public void setTopBadge(EntityBadgeData topBadge) {
        this.topBadge = topBadge;
    }
}
