/*
 * Holds one work inside a cart entry, filled by Gson from JSON and also Serializable so it can be
 * written with Java serialization. Availability, request, delivery and service flags arrive as
 * ints, and the is... methods turn them into booleans by treating only the value 1 as true.
 * Prices, names and delivery texts stay as the server's strings; the discount percent is the only
 * value the class compares. Fields without @SerializedName read keys equal to their names.
 */
package ru.zentevia.core.networking.entities.cartBar;

import java.io.Serializable;

import ru.zentevia.common.model.workPage.badge.EntityBadgeData;
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData;

import com.google.gson.annotations.SerializedName;

/**
 * Java serialization of an instance also writes each non-null bonus, loyalty and badge object it
 * holds, and the language requires those objects to be serializable when that happens.
 */
public class EntityCartWork implements Serializable {
    private String uid;
    @SerializedName("price_item")
    private String priceItem;
    @SerializedName("ps_id")
    private String psId;
    @SerializedName("ds_id")
    private String dsId;
    @SerializedName("vendor_code_data")
    private String dimensionVendorCode;
    private String price;
    @SerializedName("object_name")
    private String objectName;
    @SerializedName("cost_of_delivery_str")
    private String costOfDelivery;
    @SerializedName("notAvailableText")
    private String notAvailableText;
    /**
     * Separate from objectId: this int reads the oobject_id key, while objectId is a long read
     * from object_id, and nothing here links the two.
     */
    @SerializedName("oobject_id")
    private int oobjectId;
    /**
     * This and the next three ints come from keys of the same names; their is... methods return
     * true only for 1, so 0, 2 or -1 all read as false.
     */
    private int notavailable;
    private int requestable;
    private int undeliverable;
    private int services;
    private int deliveryMethodId;
    private int num;
    private String dt;
    @SerializedName("time_show")
    private long timeShow;
    @SerializedName("small_img_url")
    private String smallImgUrl;
    /**
     * Starts at -1, so a response without quantity gives -1 from getQuantity, which is distinct
     * from an explicit 0.
     */
    @SerializedName("quantity")
    private int mQuantity = -1;
    @SerializedName("price_before_discount")
    private String mOldPrice;
    @SerializedName("object_id")
    private long objectId;
    @SerializedName("object_price")
    private String objectPrice;
    @SerializedName("item_id")
    private long itemId;
    @SerializedName("processing_time")
    private int mProcessingTime;
    @SerializedName("action_finish_date")
    private long actionFinishDate;
    @SerializedName("pt_formatted")
    private String mDeliveryLimit;
    /**
     * Whole-number percent; hasDiscount reports true only when it is above 0.
     */
    @SerializedName("discount_percent")
    private int mDiscount;
    @SerializedName("item_type")
    private String itemType;
    /**
     * Boxed, so an absent key leaves null and unboxing it throws NullPointerException;
     * isSafePurchase below behaves the same.
     */
    @SerializedName("is_status_deleted")
    private Boolean isDeleted;
    @SerializedName("master_id")
    private long masterId;
    @SerializedName("is_safe_purchase")
    private Boolean isSafePurchase;
    @SerializedName("bonus_block")
    private BonusBlockData bonusBlock;
    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscountBlock;

    @SerializedName("badge")
    private BadgeData badge;
    @SerializedName("top_badge")
    private EntityBadgeData topBadge;
    /**
     * No annotation, so it reads the overstock key; an absent key leaves false.
     */
    private boolean overstock;

    public long getActionFinishDate() {
        return actionFinishDate;
    }

    public BadgeData getBadgeData() {
        return badge;
    }

    public BonusBlockData getBonusBlock() {
        return bonusBlock;
    }

    public String getCostOfDelivery() {
        return costOfDelivery;
    }

    public String getDeliveryLimit() {
        return mDeliveryLimit;
    }

    public int getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public String getDimensionVendorCode() {
        return dimensionVendorCode;
    }

    public int getDiscount() {
        return mDiscount;
    }

    public String getDsId() {
        return dsId;
    }

    public String getDt() {
        return dt;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public LoyaltyDiscountBlockData getLoyaltyDiscountBlock() {
        return loyaltyDiscountBlock;
    }

    public long getMasterId() {
        return masterId;
    }

    public String getNotAvailableText() {
        return notAvailableText;
    }

    public int getNum() {
        return num;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getObjectPrice() {
        return objectPrice;
    }

    public String getOldPrice() {
        return mOldPrice;
    }

    public int getOobjectId() {
        return oobjectId;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceItem() {
        return priceItem;
    }

    public int getProcessingTime() {
        return mProcessingTime;
    }

    public String getPsId() {
        return psId;
    }

    /**
     * Returns -1 when quantity was absent.
     */
    public int getQuantity() {
        return mQuantity;
    }

    /**
     * May return null, since the field is a Boolean.
     */
    public Boolean getSafePurchase() {
        return isSafePurchase;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public long getTimeShow() {
        return timeShow;
    }

    public EntityBadgeData getTopBadge() {
        return topBadge;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Example: discount_percent 15 gives true; 0 or a negative value gives false.
     */
    public boolean hasDiscount() {
        return mDiscount > 0;
    }

    /**
     * Only 1 counts: notavailable 1 gives true, while 0 or 2 gives false.
     */
    public boolean isNotAvailable() {
        return notavailable == 1;
    }

    public boolean isOverstock() {
        return overstock;
    }

    public boolean isRequestable() {
        return requestable == 1;
    }

    public boolean isServices() {
        return services == 1;
    }

    public boolean isUndeliverable() {
        return undeliverable == 1;
    }

    public void setActionFinishDate(long actionFinishDate) {
        this.actionFinishDate = actionFinishDate;
    }

    public void setBadgeData(BadgeData badge) {
        this.badge = badge;
    }

    public void setBonusBlock(BonusBlockData bonusBlock) {
        this.bonusBlock = bonusBlock;
    }

    public void setCostOfDelivery(String costOfDelivery) {
        this.costOfDelivery = costOfDelivery;
    }

    public void setDeliveryLimit(String mDeliveryLimit) {
        this.mDeliveryLimit = mDeliveryLimit;
    }

    public void setDeliveryMethodId(int deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public void setDimensionVendorCode(String dimensionVendorCode) {
        this.dimensionVendorCode = dimensionVendorCode;
    }

    public void setDiscount(int discount) {
        this.mDiscount = discount;
    }

    public void setDsId(String dsId) {
        this.dsId = dsId;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setIsDeleted(Boolean aBoolean) {
        this.isDeleted = aBoolean;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLoyaltyDiscountBlock(LoyaltyDiscountBlockData loyaltyDiscountBlock) {
        this.loyaltyDiscountBlock = loyaltyDiscountBlock;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setNotAvailableText(String notAvailableText) {
        this.notAvailableText = notAvailableText;
    }

    /**
     * Takes the raw int, so setNotavailable(1) is what makes isNotAvailable return true;
     * setRequestable, setServices and setUndeliverable work the same way.
     */
    public void setNotavailable(int notavailable) {
        this.notavailable = notavailable;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectPrice(String objectPrice) {
        this.objectPrice = objectPrice;
    }

    public void setOldPrice(String mOldPrice) {
        this.mOldPrice = mOldPrice;
    }

    public void setOobjectId(int oobjectId) {
        this.oobjectId = oobjectId;
    }

    public void setOverstock(boolean overstock) {
        this.overstock = overstock;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceItem(String priceItem) {
        this.priceItem = priceItem;
    }

    public void setProcessingTime(int processingTime) {
        this.mProcessingTime = processingTime;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    /**
     * Setting -1 makes the value look the same as a missing quantity key.
     */
    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
    }

    public void setRequestable(int requestable) {
        this.requestable = requestable;
    }

    /**
     * Assigns without this., which works because the parameter name differs from the field.
     */
    public void setSafePurchase(Boolean safePurchase) {
        isSafePurchase = safePurchase;
    }

    public void setServices(int services) {
        this.services = services;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setTopBadge(EntityBadgeData topBadge) {
        this.topBadge = topBadge;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUndeliverable(int undeliverable) {
        this.undeliverable = undeliverable;
    }
}
