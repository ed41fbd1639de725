/*
 * Holds one item card as parsed by Gson from JSON, plus a few app-side fields that Gson never
 * fills. Keys are mapped through @SerializedName, and two fields accept an alternate key as well.
 * Fields with initializers keep those values when the payload lacks their key. Some values are
 * derived rather than stored: getItemType falls back to the exclusive code when no type string
 * arrived, getUserName decodes HTML, and getMaybeBrokenImageUrl builds and caches a wrapper around
 * smallImgUrl on first use.
 */
package ru.zentevia.common.model.itemEntity;

import android.text.Html;

import java.util.Collections;
import java.util.List;

import ru.zentevia.common.model.workPage.MaybeBrokenImageUrl;
import ru.zentevia.common.model.workPage.badge.BonusBadgeData;
import ru.zentevia.common.model.workPage.badge.EntityBadgeData;

import com.google.gson.annotations.SerializedName;

public class EntityWorkInfo {
    /**
     * Transient fields are skipped by Gson, so after parsing they hold their initial values and
     * change only through their setters.
     */
    private transient String clickLink;
    /**
     * Cache filled lazily by getMaybeBrokenImageUrl and replaced or cleared only through
     * setMaybeBrokenImageUrl.
     */
    private transient MaybeBrokenImageUrl maybeBrokenImageUrl;
    private transient boolean isAds;
    /**
     * Stays -1 until setAdsZoneId is called.
     */
    private transient int adsZoneId = -1;

    /**
     * Gson accepts either key here; if a payload carries both, the one processed last wins.
     */
    @SerializedName(value = "item_id", alternate = "object_id")
    private long itemId;

    @SerializedName("small_img_url")
    private String smallImgUrl;

    /**
     * Integer category code read by canAddInCart and getItemType, where 0 to 3 map to "order",
     * "ready", "example" and "digital_goods".
     */
    @SerializedName("exclusive")
    private int exclusive;

    @SerializedName(value = "title", alternate = "name")
    private String title;

    @SerializedName("rating_stars")
    private Float rating = 0f;

    @SerializedName(value = "user_id")
    private long userId;

    @SerializedName(value = "own_item")
    private boolean isOwnItem = false;

    @SerializedName(value = "user_name")
    private String userName;

    @SerializedName("user_address")
    private String userAddress;

    @SerializedName("price")
    private String price;

    @SerializedName("price_before_discount")
    private String mOldPrice;

    /**
     * hasDiscount treats zero and any negative value alike as no discount.
     */
    @SerializedName("discount_percent")
    private int mDiscount;

    @SerializedName("in_basket")
    private boolean inBasket;

    @SerializedName("in_favorite")
    private boolean inFavorite;

    @SerializedName("favorites_cnt")
    private int favoriteCount;

    @SerializedName("file_type")
    private String fileType = "";

    @SerializedName("master_fb_count")
    private int feedbacksCount;

    /**
     * getItemType returns this value only when it is not null and not whitespace-only.
     */
    @SerializedName("item_type")
    private String itemType;

    @SerializedName("unavailable")
    private boolean isUnavailable;

    @SerializedName("source_price")
    private Float sourcePrice;

    @SerializedName("badge")
    private EntityBadgeData badge = null;

    @SerializedName("bonus_badge")
    private BonusBadgeData bonusBadge;

    @SerializedName("safe_deal")
    private boolean isSafeDeal;

    @SerializedName("sell_faster_text_background")
    private String saleFasterBackgroundColor;

    @SerializedName("contains_adult_image")
    private boolean containsAdultImage = false;

    @SerializedName("upOption")
    private UpListOptionsData upOption;

    /**
     * Without an annotation or the transient modifier, Gson reads and writes this under its Java
     * field name.
     */
    private boolean needBlurOnPreload = false;

    @SerializedName("is_purchased_dg")
    private boolean isPurchasedDG = false;

    @SerializedName("time_show")
    private Long timeShow;

    /**
     * The default is an immutable empty list, so adding to it throws UnsupportedOperationException
     * unless a parsed or set list has replaced it.
     */
    @SerializedName("images")
    private List<String> sliderImages = Collections.emptyList();

    @SerializedName("unavailable_purchase")
    private boolean isUnavailablePurchase = false;

    // Only "order" (0) and "ready" (1) items can be added to the cart
    public boolean canAddInCart() {
        // Any other code returns false, e.g. exclusive 3 (digital_goods in getItemType) cannot go
        // to the cart.
        return exclusive == 0 || exclusive == 1;
    }


    /**
     * Stores the value that is otherwise parsed from the "upOption" key.
     */
    public void setUpListOptions(UpListOptionsData upListOptionsData) {
        this.upOption = upListOptionsData;
    }

    public UpListOptionsData getUpListOptions() {
        return upOption;
    }

    public boolean isSafeDeal() {
        return isSafeDeal;
    }

    public void setSafeDeal(boolean safeDeal) {
        isSafeDeal = safeDeal;
    }

    public String getClickLink() {
        return clickLink;
    }

    public void setClickLink(String clickLink) {
        this.clickLink = clickLink;
    }

    public void setIsUnavailablePurchase(boolean unavailablePurchase) {
        isUnavailablePurchase = unavailablePurchase;
    }

    public void setIsAds(boolean ads) {
        isAds = ads;
    }

    public int getAdsZoneId() {
        return adsZoneId;
    }

    public void setAdsZoneId(int adsZoneId) {
        this.adsZoneId = adsZoneId;
    }

    /**
     * Unlike setIsAds, this can only turn the ad flag on.
     */
    public void setAsAds() {
        isAds = true;
    }

    /**
     * Same effect as setSafeDeal.
     */
    public void setAsSafeDeal(boolean safeDeal) {
        isSafeDeal = safeDeal;
    }

    public long getItemId() {
        return itemId;
    }

    public long getUserId() {
        return userId;
    }

    public String getItemType() {
        // Trimming makes a whitespace-only type fall back too. For example, itemType "  " with
        // exclusive 3 gives "digital_goods", and exclusive 7 gives "". A non-blank type is
        // returned exactly as stored, untrimmed.
        if (itemType == null || itemType.trim().isEmpty())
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
        return itemType;
    }

    public boolean hasDiscount() {
        return mDiscount > 0;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public Float getRating() {
        return rating;
    }

    /**
     * A null userName yields "" rather than null.
     */
    public String getUserName() {
        // Decodes HTML entities and strips markup, so "A &amp; B" becomes "A & B". getName returns
        // the raw text instead.
        return Html.fromHtml(userName == null ? "" : userName).toString();
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return mOldPrice;
    }

    public boolean isInBasket() {
        return inBasket;
    }

    public boolean isInFavorite() {
        return inFavorite;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getExclusive() {
        return exclusive;
    }

    public String getFileType() {
        return fileType;
    }

    public int getDiscount() {
        return mDiscount;
    }

    /**
     * Unlike getUserName, this returns null when no name was parsed or set.
     */
    public String getName() {
        return userName;
    }

    public int getFeedbacksCount() {
        return feedbacksCount;
    }

    public boolean isOwnItem() {
        return isOwnItem;
    }

    public Float getSourcePrice() {
        return sourcePrice;
    }

    public EntityBadgeData getBadge() {
        return badge;
    }

    public String getSaleFasterBackgroundColor() {
        return saleFasterBackgroundColor;
    }

    public boolean isAds() {
        return isAds;
    }

    public boolean isContainsAdultImage() {
        return containsAdultImage;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOldPrice(String mOldPrice) {
        this.mOldPrice = mOldPrice;
    }

    /**
     * Writes the same field as setOldPrice.
     */
    public void setmOldPrice(String mOldPrice) {
        this.mOldPrice = mOldPrice;
    }

    /**
     * A value above zero makes hasDiscount return true.
     */
    public void setmDiscount(int mDiscount) {
        this.mDiscount = mDiscount;
    }

    public void setInBasket(boolean inBasket) {
        this.inBasket = inBasket;
    }

    public void setInFavorite(boolean inFavorite) {
        this.inFavorite = inFavorite;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setFeedbacksCount(int feedbacksCount) {
        this.feedbacksCount = feedbacksCount;
    }

    public void setOwnItem(boolean ownItem) {
        isOwnItem = ownItem;
    }

    public void setSourcePrice(Float sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public void setBadge(EntityBadgeData badge) {
        this.badge = badge;
    }

    public void setSaleFasterBackgroundColor(String saleFasterBackgroundColor) {
        this.saleFasterBackgroundColor = saleFasterBackgroundColor;
    }

    public void setContainsAdultImage(boolean containsAdultImage) {
        this.containsAdultImage = containsAdultImage;
    }

    public BonusBadgeData getBonusBadge() {
        return bonusBadge;
    }

    public void setBonusBadge(BonusBadgeData bonusBadge) {
        this.bonusBadge = bonusBadge;
    }

    public boolean isUnavailable() {
        return isUnavailable;
    }

    public void setUnavailable(boolean unavailable) {
        isUnavailable = unavailable;
    }

    public boolean isNeedBlurOnPreload() {
        return needBlurOnPreload;
    }

    public void setNeedBlurOnPreload(boolean needBlurOnPreload) {
        this.needBlurOnPreload = needBlurOnPreload;
    }

    public boolean isPurchasedDG() {
        return isPurchasedDG;
    }

    public void setIsPurchasedDG(boolean purchasedDG) {
        isPurchasedDG = purchasedDG;
    }

    public Long getTimeShow() {
        return timeShow;
    }

    public void setTimeShow(Long timeShow) {
        this.timeShow = timeShow;
    }

    public List<String> getSliderImages() {
        return sliderImages;
    }

    /**
     * Stores the given reference as is, so a null argument replaces the empty default with null.
     */
    public void setSliderImages(List<String> sliderImages) {
        this.sliderImages = sliderImages;
    }

    public MaybeBrokenImageUrl getMaybeBrokenImageUrl() {
        // The wrapper is built once from smallImgUrl, with null becoming "". A later
        // setSmallImgUrl does not change the cached wrapper. Passing null to
        // setMaybeBrokenImageUrl makes the next call rebuild it from the current URL.
        if (maybeBrokenImageUrl == null) {
            maybeBrokenImageUrl = new MaybeBrokenImageUrl(smallImgUrl == null ? "" : smallImgUrl);
        }
        return maybeBrokenImageUrl;
    }

    public void setMaybeBrokenImageUrl(MaybeBrokenImageUrl maybeBrokenImageUrl) {
        this.maybeBrokenImageUrl = maybeBrokenImageUrl;
    }

    public boolean getIsUnavailablePurchase() {
        return isUnavailablePurchase;
    }

    @Override
    public String toString() {
        // Returns the title only, which is null when none was parsed or set.
        return title;
    }
}
