/*
 * Gson-mapped model of one list entry: its id, title, quantity, image URL, price fields and
 * discount data. Most prices arrive twice: as String fields kept as the received text, and as
 * double fields read from the *_orig keys. Fields without @SerializedName take their JSON key from
 * the field name under Gson's naming policy. Plain getters and setters expose each field, and
 * hasDiscount is the only derived value.
 */
package ru.zentevia.data.cart.models;

import com.google.gson.annotations.SerializedName;

public class EntityConfirmation {

    /**
     * A primitive int, so a missing key leaves 0 and hasDiscount then reports false.
     */
    @SerializedName("discount_percent")
    private int mDiscount;

    @SerializedName("price_before_discount")
    private String mOldPrice;

    /**
     * A boxed Boolean, so it stays null when the key is absent, and callers of getSafePurchase
     * must handle null as well as true and false.
     */
    @SerializedName("is_safe_purchase")
    private Boolean isSafePurchase;

    @SerializedName("vendor_code_data")
    private String dimensionVendorCode;

    @SerializedName("total_price_orig")
    private double totalPriceOriginal;

    @SerializedName("delivery_price_orig")
    private double deliveryPriceOriginal;

    @SerializedName("total_item_price_orig")
    private double totalItemPriceOriginal;

    @SerializedName("object_price_orig")
    private double priceOriginal;

    @SerializedName("delivery_price")
    private String deliveryPrice;
    /**
     * The fields from here through exclusive carry no annotation and map by field name.
     */
    private long id;
    private String title;
    private String price;
    @SerializedName("total_item_price")
    private String totalItemPrice;
    private int num;
    private int exclusive;
    @SerializedName("small_img_url")
    private String smallImgUrl;
    /**
     * A long that defaults to 0 when the key is missing; the code gives no unit for it.
     */
    @SerializedName("processing_time")
    private long processingTime;

    public String getOldPrice () {
        return mOldPrice;
    }

    /**
     * True only for a strictly positive percent: 15 gives true, while 0 or any negative value
     * gives false.
     */
    public boolean hasDiscount () {
        return mDiscount > 0;
    }

    public int getDiscount () {
        return mDiscount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalItemPrice() {
        return totalItemPrice;
    }

    public void setTotalItemPrice(String totalItemPrice) {
        this.totalItemPrice = totalItemPrice;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    /**
     * Returns the boxed value unchanged; unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getSafePurchase() {
        return isSafePurchase;
    }

    public void setSafePurchase(Boolean safePurchase) {
        isSafePurchase = safePurchase;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public int getExclusive() {
        return exclusive;
    }

    public void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }

    public double getPriceOriginal() {
        return priceOriginal;
    }

    public void setPriceOriginal(double priceOriginal) {
        this.priceOriginal = priceOriginal;
    }

    public double getTotalItemPriceOriginal() {
        return totalItemPriceOriginal;
    }

    public void setTotalItemPriceOriginal(double totalItemPriceOriginal) {
        this.totalItemPriceOriginal = totalItemPriceOriginal;
    }

    public double getDeliveryPriceOriginal() {
        return deliveryPriceOriginal;
    }

    public void setDeliveryPriceOriginal(double deliveryPriceOriginal) {
        this.deliveryPriceOriginal = deliveryPriceOriginal;
    }

    public double getTotalPriceOriginal() {
        return totalPriceOriginal;
    }

    public void setTotalPriceOriginal(double totalPriceOriginal) {
        this.totalPriceOriginal = totalPriceOriginal;
    }

    /**
     * These setter names keep the m prefix of their fields, unlike the matching getters
     * getOldPrice and getDiscount.
     */
    public void setmOldPrice(String mOldPrice) {
        this.mOldPrice = mOldPrice;
    }

    public void setmDiscount(int mDiscount) {
        this.mDiscount = mDiscount;
    }

    public long getProcessingTime() {
        return processingTime;
    }

    public void setProcessingTime(long processingTime) {
        this.processingTime = processingTime;
    }

    public String getDimensionVendorCode() {
        return dimensionVendorCode;
    }

    public void setDimensionVendorCode(String dimensionVendorCode) {
        this.dimensionVendorCode = dimensionVendorCode;
    }
}
