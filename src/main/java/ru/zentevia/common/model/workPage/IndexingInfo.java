/*
 * Mutable data holder for one item entry, a subtype of IndexingInfoType, carrying identity,
 * prices, image data, user details, badges and a set of boolean state flags. Each field has a
 * plain getter and setter with no validation, so a value is whatever the last setter stored. Some
 * fields start with non-null defaults: empty strings, an empty list, an image wrapper around an
 * empty URL, and ad zone -1. Others, such as title, oldPrice and the badges, start null. The only
 * derived value is hasDiscount, and setAsAds is a one-way shortcut beside setAds.
 */
package ru.zentevia.common.model.workPage;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import ru.zentevia.common.model.itemEntity.UpListOptionsData;
import ru.zentevia.common.model.workPage.badge.BonusBadgeData;
import ru.zentevia.common.model.workPage.badge.EntityBadgeData;

public final class IndexingInfo extends IndexingInfoType implements Serializable {

    private long itemId;
    private String title;
    /**
     * Starts as an empty string, not null, so reading it before any set gives "".
     */
    private String smallImgUrl = "";
    /**
     * Each instance builds its own wrapper, so marking one item's image broken through its wrapper
     * does not touch another item's.
     */
    private MaybeBrokenImageUrl maybeBrokenImageUrl = new MaybeBrokenImageUrl("");
    /**
     * Starts at -1, so a zone that was never set reads back as -1 rather than 0.
     */
    private int adsZone = -1;
    /**
     * Price defaults to "" while oldPrice below is left null, so code reading both must handle the
     * unset case differently for each.
     */
    private String price = "";
    private String oldPrice;
    private String fileType = "";
    private long userId;
    private String userName;
    private String userAddress;
    private float rating;
    private EntityBadgeData badge;
    private UpListOptionsData upListOptions;
    /**
     * Starts as Kotlin's shared read-only empty list, and adding to it throws
     * UnsupportedOperationException, so replace the list with setSliderImages instead of changing
     * it in place.
     */
    private List<String> sliderImages = EmptyList.INSTANCE;
    private int exclusive;
    private int itemType;
    private float sourcePrice;
    /**
     * Read by hasDiscount, which counts only values above zero as a discount.
     */
    private int discount;

    private String clickLink;
    private boolean isAds;

    private boolean isUnavailable;
    private boolean isOwnItem;
    private boolean isInFavourite;
    private boolean isInBasket;
    private boolean isSafeDeal;
    private boolean isPurchasedDG;

    private boolean containsAdultContent;
    private BonusBadgeData bonusBadge;
    private boolean needBlurOnPreload;

    private boolean isOnlineSale;

    private String saleFasterBackgroundColor;

    private long timeShow;

    /**
     * Sets only the id and title, and every other field keeps its declared default.
     */
    public IndexingInfo(long itemId, String title) {
        super();
        this.itemId = itemId;
        this.title = title;
    }

    /**
     * Leaves itemId at 0 and title null until they are set.
     */
    public IndexingInfo() {
        super();
    }

    // Getters
    public int getAdsZone() {
        return adsZone;
    }

    public EntityBadgeData getBadge() {
        return badge;
    }

    public BonusBadgeData getBonusBadge() {
        return bonusBadge;
    }

    public String getClickLink() {
        return clickLink;
    }

    public boolean getContainsAdultContent() {
        return containsAdultContent;
    }

    public int getDiscount() {
        return discount;
    }

    public int getExclusive() {
        return exclusive;
    }

    public String getFileType() {
        return fileType;
    }

    public long getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public MaybeBrokenImageUrl getMaybeBrokenImageUrl() {
        return maybeBrokenImageUrl;
    }

    public boolean getNeedBlurOnPreload() {
        return needBlurOnPreload;
    }
    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public float getRating() {
        return rating;
    }

    public String getSaleFasterBackgroundColor() {
        return saleFasterBackgroundColor;
    }

    public List<String> getSliderImages() {
        return sliderImages;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public float getSourcePrice() {
        return sourcePrice;
    }

    public long getTimeShow() {
        return timeShow;
    }

    public String getTitle() {
        return title;
    }

    public UpListOptionsData getUpListOptions() {
        return upListOptions;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * True only when discount is above zero: 15 gives true, while 0 or a negative value gives
     * false.
     */
    public boolean hasDiscount() {
        return discount > 0;
    }

    public boolean isAds() {
        return isAds;
    }

    public boolean isInBasket() {
        return isInBasket;
    }

    public boolean isInFavourite() {
        return isInFavourite;
    }

    public boolean isOnlineSale() {
        return isOnlineSale;
    }

    public boolean isOwnItem() {
        return isOwnItem;
    }

    public boolean isPurchasedDG() {
        return isPurchasedDG;
    }

    public boolean isSafeDeal() {
        return isSafeDeal;
    }

    public boolean isUnavailable() {
        return isUnavailable;
    }

    // Setters

    public void setAds(boolean ads) {
        // Unlike setAsAds, this can also clear the flag.
        isAds = ads;
    }

    public void setAdsZone(int adsZone) {
        this.adsZone = adsZone;
    }

    /**
     * Only ever sets the flag to true; setAds(false) is the way to clear it.
     */
    public void setAsAds() {
        isAds = true;
    }

    public void setBadge(EntityBadgeData badge) {
        this.badge = badge;
    }

    public void setBonusBadge(BonusBadgeData bonusBadge) {
        this.bonusBadge = bonusBadge;
    }

    public void setClickLink(String clickLink) {
        this.clickLink = clickLink;
    }

    public void setContainsAdultContent(boolean containsAdultContent) {
        this.containsAdultContent = containsAdultContent;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setInBasket(boolean inBasket) {
        isInBasket = inBasket;
    }

    public void setInFavourite(boolean inFavourite) {
        isInFavourite = inFavourite;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Replaces the wrapper object itself, so passing null makes getMaybeBrokenImageUrl return null
     * instead of the default wrapper.
     */
    public void setMaybeBrokenImageUrl(MaybeBrokenImageUrl mbrokenUrl) {
        this.maybeBrokenImageUrl = mbrokenUrl;
    }

    public void setNeedBlurOnPreload(boolean needBlurOnPreload) {
        this.needBlurOnPreload = needBlurOnPreload;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOnlineSale(boolean onlineSale) {
        isOnlineSale = onlineSale;
    }

    public void setOwnItem(boolean ownItem) {
        isOwnItem = ownItem;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchasedDG(boolean purchasedDG) {
        isPurchasedDG = purchasedDG;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setSafeDeal(boolean safeDeal) {
        isSafeDeal = safeDeal;
    }

    public void setSaleFasterBackgroundColor(String color) {
        this.saleFasterBackgroundColor = color;
    }

    /**
     * Stores the given list reference as is, and null here replaces the empty-list default.
     */
    public void setSliderImages(List<String> sliderImages) {
        this.sliderImages = sliderImages;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setSourcePrice(float sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public void setTimeShow(long timeShow) {
        this.timeShow = timeShow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnavailable(boolean unavailable) {
        isUnavailable = unavailable;
    }

    public void setUpListOptions(UpListOptionsData upListOptions) {
        this.upListOptions = upListOptions;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
