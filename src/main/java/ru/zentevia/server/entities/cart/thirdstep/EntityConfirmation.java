/*
 * Holds one item row of the cart confirmation as Gson reads it from JSON. Prices come in two
 * forms: strings (price, total_item_price, delivery_price, price_before_discount) kept as
 * received, and doubles under the *_orig keys. Fields with no SerializedName, such as id, title,
 * num, price and exclusive, map to JSON keys of the same name. The class only stores values;
 * hasDiscount is the one method that derives anything.
 */
package ru.zentevia.server.entities.cart.thirdstep;

import com.google.gson.annotations.SerializedName;

public class EntityConfirmation {
    private long id;
    private String title;
    private int num;
    private String price;

    @SerializedName("total_item_price")
    private String totalItemPrice;

    @SerializedName("delivery_price")
    private String deliveryPrice;

    @SerializedName("small_img_url")
    private String smallImgUrl;

    /**
     * The JSON key price_before_discount lands here, and getOldPrice returns it unchanged, or null
     * if the key was absent.
     */
    @SerializedName("price_before_discount")
    private String mOldPrice;

    /**
     * Read from discount_percent; it is also 0 when the key is missing, since the field has no
     * initializer.
     */
    @SerializedName("discount_percent")
    private int mDiscount;

    private int exclusive;

    /**
     * These doubles sit beside the string prices, and nothing here keeps the two forms in step, so
     * each setter changes only its own field.
     */
    @SerializedName("object_price_orig")
    private double priceOriginal;

    @SerializedName("total_item_price_orig")
    private double totalItemPriceOriginal;

    @SerializedName("delivery_price_orig")
    private double deliveryPriceOriginal;

    @SerializedName("total_price_orig")
    private double totalPriceOriginal;

    @SerializedName("processing_time")
    private long processingTime;


    public String getOldPrice() {
        return mOldPrice;
    }

    /**
     * Only strictly positive values count: a discount_percent of 15 gives true, while 0 or any
     * negative number gives false, and getDiscount still returns the raw number either way.
     */
    public boolean hasDiscount() {
        return mDiscount > 0;
    }

    public int getDiscount() {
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
     * These setters keep the field's m prefix in their names, while the matching getters are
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
}
