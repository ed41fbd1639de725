/*
 * Gson model of a single work inside a cart entry, with its ids, name, image, price strings,
 * discount, quantity, delivery text and availability flags. Several server flags arrive as
 * integers and are exposed as booleans that are true only for the value 1. It implements
 * Serializable, so instances can be written with Java object serialization, which fails if a
 * non-null field holds an object that is not serializable.
 */
package ru.zentevia.server.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData;

public class EntityCartWork implements Serializable {

    private String uid;
    /**
     * Bound to pt_formatted but exposed as getDeliveryLimit and setDeliveryLimit, so the accessor
     * names do not match the JSON key.
     */
    @SerializedName("pt_formatted")
    private String mDeliveryLimit;
    /**
     * Starts at -1, which a missing quantity key leaves in place, so callers can tell it apart
     * from an explicit 0.
     */
    @SerializedName("quantity")
    private int mQuantity = -1;
    private int num;
    @SerializedName("cost_of_delivery_str")
    private String costOfDelivery;

    /**
     * object_id is read into a long, while oobject_id below is read into an int.
     */
    @SerializedName("object_id")
    private long objectId;
    @SerializedName("master_id")
    private long masterId;
    @SerializedName("object_name")
    private String objectName;
    @SerializedName("object_price")
    private String objectPrice;
    @SerializedName("small_img_url")
    private String smallImgUrl;
    private String price;
    @SerializedName("price_item")
    private String priceItem;
    @SerializedName("price_before_discount")
    private String mOldPrice;
    @SerializedName("discount_percent")
    private int mDiscount;
    @SerializedName("notAvailableText")
    private String notAvailableText;
    /**
     * notavailable, undeliverable, services and requestable are integer flags read by field name;
     * their is-methods compare with 1, so any other value, such as 2, and a missing key (which
     * leaves 0) read as false.
     */
    private int notavailable;
    private int undeliverable;
    private int services;
    private int requestable;
    @SerializedName("oobject_id")
    private int oobjectId;
    private String dt;
    /**
     * Read from the deliveryMethodId key by field name, the same key name that EntityCartItem uses
     * for its own chosen method id.
     */
    private int deliveryMethodId;

    /**
     * Время процессинга товара
     */
    @SerializedName("processing_time")
    private int mProcessingTime;
    @SerializedName("time_show")
    private long timeShow;

    @SerializedName("item_type")
    private String itemType;
    @SerializedName("ds_id")
    private String dsId;

    @SerializedName("ps_id")
    private String psId;

    /**
     * Plain boolean read by field name; false when the key is absent.
     */
    private boolean overstock;

    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscountBlock;

    public long getTimeShow() {
        return timeShow;
    }

    public void setOldPrice(String mOldPrice) {
        this.mOldPrice = mOldPrice;
    }

    public void setDiscount(int mDiscount) {
        this.mDiscount = mDiscount;
    }

    public String getOldPrice() {
        return mOldPrice;
    }

    /**
     * True only for a positive discount_percent: 15 gives true, while 0, a missing key (which
     * leaves 0) or a negative value give false.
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

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int mQuantity) {
        this.mQuantity = mQuantity;
    }

    public void setProcessingTime(int mProcessingTime) {
        this.mProcessingTime = mProcessingTime;
    }

    public int getProcessingTime() {
        return mProcessingTime;
    }

    public void setDeliveryLimit(String mDeliveryLimit) {
        this.mDeliveryLimit = mDeliveryLimit;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * Bound to item_id; declaring it after its accessors makes no difference to Gson.
     */
    @SerializedName("item_id")
    private long itemId;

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
     * Looks only at the notavailable flag; notAvailableText is a separate string and is not
     * consulted here.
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
}
