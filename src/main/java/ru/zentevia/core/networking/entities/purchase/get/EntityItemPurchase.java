package ru.zentevia.core.networking.entities.purchase.get;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Written from its callers (the deal page adapter, the sale page and the review screen): one work
 * of a purchase. Prices come as display strings; type is the exclusive/item type id.
 */
public class EntityItemPurchase implements Serializable {
    private long id;
    private String title;
    private int num;
    private String price;
    @SerializedName("delivery_price")
    private String deliveryPrice;
    @SerializedName("total_price")
    private String totalPrice;
    private int discount;
    @SerializedName("small_img_url")
    private String smallImgUrl;
    private int type;
    @SerializedName("vendor_code")
    private String vendorCode = "";

    public long getId() { return id; }
    public String getTitle() { return title; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public String getPrice() { return price; }
    public String getDeliveryPrice() { return deliveryPrice; }
    public void setDeliveryPrice(String deliveryPrice) { this.deliveryPrice = deliveryPrice; }
    public String getTotalPrice() { return totalPrice; }
    public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
    public int getDiscount() { return discount; }
    public String getSmallImgUrl() { return smallImgUrl; }
    public int getType() { return type; }
    public String getVendorCode() { return vendorCode; }
}
