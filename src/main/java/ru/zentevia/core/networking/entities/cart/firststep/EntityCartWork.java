/*
 * Gson model of a single work in the cart: ids, name, quantity, price strings, discount, delivery
 * and availability flags, and optional display blocks such as badges, loyalty and bonus data.
 * Several server flags arrive as ints and are exposed as booleans that are true only for the value
 * 1. A missing quantity is marked by -1. It implements Serializable so instances can pass through
 * Java serialization.
 */
package ru.zentevia.core.networking.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.zentevia.common.model.workPage.badge.EntityBadgeData;
import ru.zentevia.core.networking.entities.cart.firststep.Data.BadgeData;
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData;
import ru.zentevia.presentation.fragment.cart.first.converter.BonusBlockData;

/**
 * Java serialization writes every non-transient field. Each nested value that is non-null at write
 * time must itself be serializable, or writing throws NotSerializableException.
 */
public class EntityCartWork implements Serializable {

    /**
     * -1 marks that no "quantity" key was read, because Gson runs the implicit no-arg constructor
     * before filling fields. A server value of 0 stays 0, so callers can tell an absent quantity
     * from zero.
     */
    @SerializedName("quantity")
    private int mQuantity = -1;
    @SerializedName("item_id")
    private long itemId;
    /**
     * dt and uid have no annotation and are keyed by their Java names.
     */
    private String dt;
    private String uid;
    /**
     * Read from "pt_formatted" and exposed as the delivery limit. The text is already formatted by
     * the server.
     */
    @SerializedName("pt_formatted")
    private String mDeliveryLimit;
    /**
     * Percent as an int. hasDiscount is true only when it is above 0.
     */
    @SerializedName("discount_percent")
    private int mDiscount;
    /**
     * Boolean wrapper that is null when "is_safe_purchase" is absent.
     */
    @SerializedName("is_safe_purchase")
    private Boolean isSafePurchase;
    @SerializedName("object_id")
    private long objectId;
    @SerializedName("master_id")
    private long masterId;
    @SerializedName("object_name")
    private String objectName;
    @SerializedName("object_price")
    private String objectPrice;
    private int num;
    @SerializedName("ds_id")
    private String dsId;
    @SerializedName("ps_id")
    private String psId;
    /**
     * Mapped from "oobject_id" with the doubled o. It is an int, unlike the long objectId, so a
     * JSON number beyond int range makes Gson fail to parse the response.
     */
    @SerializedName("oobject_id")
    private int oobjectId;
    private String price;
    @SerializedName("price_item")
    private String priceItem;
    /**
     * Price before discount, reached through getOldPrice/setOldPrice.
     */
    @SerializedName("price_before_discount")
    private String mOldPrice;

    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscountBlock;

    @SerializedName("small_img_url")
    private String smallImgUrl;
    @SerializedName("processing_time")
    private int mProcessingTime;
    /**
     * Server flags held as ints. The is-accessors compare them with 1, so any other value,
     * including 2 or -1, reads as false.
     */
    private int notavailable;
    private int undeliverable;
    private int services;

    @SerializedName("item_type")
    private String itemType;
    private int requestable;

    /**
     * No annotation, so the JSON key is "deliveryMethodId". It is 0 when absent.
     */
    private int deliveryMethodId;

    @SerializedName("cost_of_delivery_str")
    private String costOfDelivery;

    /**
     * Read from "vendor_code_data" and exposed as getDimensionVendorCode.
     */
    @SerializedName("vendor_code_data")
    private String dimensionVendorCode;

    @SerializedName("time_show")
    private long timeShow;

    @SerializedName("is_status_deleted")
    private Boolean isDeleted;

    @SerializedName("action_finish_date")
    private long actionFinishDate;

    /**
     * The key is the camelCase "notAvailableText", unlike the snake_case keys around it.
     */
    @SerializedName("notAvailableText")
    private String notAvailableText;

    @SerializedName("bonus_block")
    private BonusBlockData bonusBlock;

    /**
     * Keyed by field name and declared as a primitive boolean. Gson therefore needs true/false in
     * the JSON, and a numeric 0/1 fails to parse.
     */
    private boolean overstock;

    @SerializedName("badge")
    private BadgeData badge;

    /**
     * The two badges use different types: badge is BadgeData, while top_badge is EntityBadgeData.
     */
    @SerializedName("top_badge")
    private EntityBadgeData topBadge;

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * Read-only here: timeShow has no setter, so it comes only from deserialization.
     */
    public long getTimeShow() {
        return timeShow;
    }

    public void setOldPrice(String oldPrice) {
        this.mOldPrice = oldPrice;
    }

    public void setDiscount(int discount) {
        this.mDiscount = discount;
    }

    public String getOldPrice() {
        return mOldPrice;
    }

    /**
     * Example: discount_percent 15 gives true. 0, an absent key (0), or a negative value gives
     * false.
     */
    public boolean hasDiscount() {
        return mDiscount > 0;
    }

    public int getDiscount() {
        return mDiscount;
    }

    public String getDeliveryLimit() {
        return mDeliveryLimit;
    }

    /**
     * Returns -1 when the response carried no quantity.
     */
    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        mQuantity = quantity;
    }

    public void setProcessingTime(int processingTime) {
        mProcessingTime = processingTime;
    }

    public int getProcessingTime() {
        return mProcessingTime;
    }

    public void setDeliveryLimit(String deliveryLimit) {
        mDeliveryLimit = deliveryLimit;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public long getMasterId() {
        return masterId;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectPrice() {
        return objectPrice;
    }

    public void setObjectPrice(String objectPrice) {
        this.objectPrice = objectPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDsId() {
        return dsId;
    }

    public void setDsId(String dsId) {
        this.dsId = dsId;
    }

    public String getPsId() {
        return psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public int getOobjectId() {
        return oobjectId;
    }

    public void setOobjectId(int oobjectId) {
        this.oobjectId = oobjectId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceItem() {
        return priceItem;
    }

    public void setPriceItem(String priceItem) {
        this.priceItem = priceItem;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    /**
     * Example: notavailable 1 gives true, while 0 or 2 gives false.
     */
    public boolean isNotAvailable() {
        return notavailable == 1;
    }

    public void setNotavailable(int notavailable) {
        this.notavailable = notavailable;
    }

    public boolean isUndeliverable() {
        return undeliverable == 1;
    }

    public void setUndeliverable(int undeliverable) {
        this.undeliverable = undeliverable;
    }

    public boolean isServices() {
        return services == 1;
    }

    public void setServices(int services) {
        this.services = services;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public boolean isRequestable() {
        return requestable == 1;
    }

    public void setRequestable(int requestable) {
        this.requestable = requestable;
    }

    public String getCostOfDelivery() {
        return costOfDelivery;
    }

    public void setCostOfDelivery(String costOfDelivery) {
        this.costOfDelivery = costOfDelivery;
    }

    public String getNotAvailableText() {
        return notAvailableText;
    }

    public void setNotAvailableText(String notAvailableText) {
        this.notAvailableText = notAvailableText;
    }

    /**
     * May return null when "is_safe_purchase" was absent. Unboxing the result directly then throws
     * NullPointerException.
     */
    public Boolean getSafePurchase() {
        return isSafePurchase;
    }

    public void setSafePurchase(Boolean safePurchase) {
        isSafePurchase = safePurchase;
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

    public int getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public void setDeliveryMethodId(int deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public BadgeData getBadgeData() {
        return badge;
    }

    public void setBadgeData(BadgeData badge) {
        this.badge = badge;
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

    public BonusBlockData getBonusBlock() {
        return bonusBlock;
    }

    public void setBonusBlock(BonusBlockData bonusBlock) {
        this.bonusBlock = bonusBlock;
    }

    public EntityBadgeData getTopBadge() {
        return topBadge;
    }

    public void setTopBadge(EntityBadgeData topBadge) {
        this.topBadge = topBadge;
    }
}
