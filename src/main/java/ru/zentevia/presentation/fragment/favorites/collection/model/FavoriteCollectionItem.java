/*
 * Gson model of one item inside a favorite collection. It holds ids, title, price strings, author
 * name, type, dates, a preview image URL, and flags for adult content, deletion and favorite
 * state. EntityFavoriteCollectionsData.toCollections reads smallImgUrl to build a collection's
 * preview image list and containsAdultImage to set its adult flag.
 */
package ru.zentevia.presentation.fragment.favorites.collection.model;

import com.google.gson.annotations.SerializedName;

public final class FavoriteCollectionItem {

    @SerializedName("item_id")
    private long itemId;

    /**
     * The field name and its accessors keep the underscore form of the JSON key.
     */
    @SerializedName("user_id")
    private long user_id;

    @SerializedName("title")
    private String title;

    /**
     * Prices and dates are kept as raw strings; no number or date parsing happens here.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("pub_dt")
    private String pubDt;

    @SerializedName("price_before_discount")
    private String priceBeforeDiscount;

    @SerializedName("discount_finish_dt")
    private String discountFinishDt;

    @SerializedName("small_img_url")
    private String smallImgUrl;

    /**
     * A single item with this flag set makes toCollections mark the whole collection as containing
     * adult content.
     */
    @SerializedName("contains_adult_image")
    private boolean containsAdultImage;

    /**
     * Stored as an int, unlike the boolean flags; nothing here interprets its values.
     */
    @SerializedName("deleted")
    private int deleted;

    @SerializedName("in_favorite")
    private boolean inFavorite;

    /**
     * String fields start empty, and a missing key keeps that. A JSON null or a null passed to a
     * setter replaces the default, which is why toCollections still checks smallImgUrl for null.
     */
    public FavoriteCollectionItem() {
        this.title = "";
        this.price = "";
        this.userName = "";
        this.itemType = "";
        this.pubDt = "";
        this.priceBeforeDiscount = "";
        this.discountFinishDt = "";
        this.smallImgUrl = "";
    }

    public boolean getContainsAdultImage() {
        return this.containsAdultImage;
    }

    public int getDeleted() {
        return this.deleted;
    }

    public String getDiscountFinishDt() {
        return this.discountFinishDt;
    }

    public boolean getInFavorite() {
        return this.inFavorite;
    }

    public long getItemId() {
        return this.itemId;
    }

    public String getItemType() {
        return this.itemType;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPriceBeforeDiscount() {
        return this.priceBeforeDiscount;
    }

    public String getPubDt() {
        return this.pubDt;
    }

    public String getSmallImgUrl() {
        return this.smallImgUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserName() {
        return this.userName;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setContainsAdultImage(boolean containsAdultImage) {
        this.containsAdultImage = containsAdultImage;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDiscountFinishDt(String discountFinishDt) {
        this.discountFinishDt = discountFinishDt;
    }

    public void setInFavorite(boolean inFavorite) {
        this.inFavorite = inFavorite;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceBeforeDiscount(String priceBeforeDiscount) {
        this.priceBeforeDiscount = priceBeforeDiscount;
    }

    public void setPubDt(String pubDt) {
        this.pubDt = pubDt;
    }

    /**
     * Null is stored as given; toCollections turns it into an empty string.
     */
    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
