/*
 * One work entry in a results list, read by Gson with its price, discount, seller, image, favorite
 * and availability fields. Gson skips the transient fields, which callers fill afterwards to mark
 * an entry as an ad, set its click link and ad zone, or hold a cached image wrapper. getItemType
 * falls back to the numeric exclusive code when item_type is blank. getUserName turns the HTML
 * seller name into plain text.
 */
package ru.zentevia.server.entities.items;

import android.text.Html;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import ru.zentevia.server.entities.feed.MaybeBrokenImageUrl;

public class EntityWorkInfo {
    /**
     * Gson accepts either "item_id" or "object_id" when reading, and writes "item_id".
     */
    @SerializedName(value = "item_id", alternate = "object_id")
    private long itemId;

    @SerializedName("price")
    private String price;

    @SerializedName("price_before_discount")
    private String mOldPrice;

    @SerializedName("discount_percent")
    private int mDiscount;

    @SerializedName("user_id")
    private long userId;

    @SerializedName("user_name")
    private String userName;

    /**
     * Gson accepts either "title" or "name" when reading, and writes "title".
     */
    @SerializedName(value = "title", alternate = "name")
    private String title;

    @SerializedName("safe_deal")
    private boolean isSafeDeal;

    @SerializedName("small_img_url")
    private String smallImgUrl;

    @SerializedName("in_favorite")
    private boolean inFavorite;

    @SerializedName("unavailable")
    private boolean isUnavailable;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("own_item")
    private boolean isOwnItem = false;

    @SerializedName("upOption")
    private Map<String, String> upOption;

    /**
     * Transient keeps these fields out of Gson's reading and writing, so they hold their defaults
     * right after parsing.
     */
    private transient boolean isAds;
    private transient String clickLink;
    private transient MaybeBrokenImageUrl maybeBrokenImageUrl;
    /**
     * Stays -1 until setAdsZoneId is called.
     */
    private transient int adsZoneId = -1;
    // order - 0, ready - 1, example - 2, digital_goods - 3
    @SerializedName("exclusive")
    private int exclusive;

    public void setAdsZoneId(int id) {
        adsZoneId = id;
    }

    public int getAdsZoneId() {
        return adsZoneId;
    }

    public boolean isUnavailable() {
        return isUnavailable;
    }

    public void setAsFavorite(boolean status) {
        inFavorite = status;
    }

    public void setClickLink(String url) {
        clickLink = url;
    }

    public String getClickLink() {
        return clickLink;
    }

    public void setAsAds() {
        isAds = true;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setOldPrice(String oldPrice) {
        this.mOldPrice = oldPrice;
    }

    public String getOldPrice() {
        return mOldPrice;
    }

    public int getDiscount() {
        return mDiscount;
    }

    public boolean hasDiscount() {
        // Only a positive discount_percent counts; zero or a negative value gives false.
        return mDiscount > 0;
    }

    public boolean isInFavorite() {
        return inFavorite;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemType() {
        // A non-blank item_type wins. A whitespace-only value such as "  " counts as blank and
        // falls through to exclusive.
        if (itemType != null && !itemType.trim().isEmpty()) {
            return itemType;
        }
        // Maps exclusive codes 0 to 3 to their names, and any other value, such as 5, to an empty
        // string. A missing "exclusive" key leaves 0, which gives "order".
        switch (exclusive) {
            case 0:
                return "order";
            case 1:
                return "ready";
            case 2:
                return "example";
            case 3:
                return "digital_goods";
            default:
                return "";
        }
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUserName() {
        // Null becomes an empty string before Html.fromHtml, which turns tags and entities into
        // plain text; for example, "A &amp; B" becomes "A & B".
        return Html.fromHtml(userName == null ? "" : userName).toString();
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public MaybeBrokenImageUrl getMaybeBrokenImageUrl() {
        // Built once from smallImgUrl, with null taken as empty. A later setSmallImgUrl does not
        // change the cached wrapper.
        if (maybeBrokenImageUrl == null)
            maybeBrokenImageUrl = new MaybeBrokenImageUrl(smallImgUrl == null ? "" : smallImgUrl);
        return maybeBrokenImageUrl;
    }

    public boolean isSafeDeal() {
        return isSafeDeal;
    }

    public void setAsSafeDeal(boolean isSafeDeal) {
        this.isSafeDeal = isSafeDeal;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }
    
    @Override
    public String toString() {
        // Returns the title, or null when the JSON had neither "title" nor "name".
        return title;
    }

    public Map<String, String> getUplistOptions() {
        return upOption;
    }

    public boolean isOwnItem() {
        return isOwnItem;
    }
}
