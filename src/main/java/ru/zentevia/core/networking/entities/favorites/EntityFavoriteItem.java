/*
 * Describes one favorite item as Gson reads it from JSON: its identity, title, prices, seller,
 * rating, images, flags and badges. Most string fields start as "" and the image list as Kotlin's
 * EmptyList, so keys missing from the JSON leave those defaults rather than null. A few getters
 * derive a value instead of returning a field. getIsUnavailable and hasDiscount compute theirs
 * from available and discount. getMaybeBrokenImageUrl wraps smallImgUrl in a cached
 * MaybeBrokenImageUrl.
 */
package ru.zentevia.core.networking.entities.favorites;

import java.util.List;

import androidx.annotation.NonNull;

import kotlin.collections.EmptyList;

import ru.zentevia.common.model.workPage.MaybeBrokenImageUrl;
import ru.zentevia.common.model.workPage.badge.BonusBadgeData;
import ru.zentevia.common.model.workPage.badge.EntityBadgeData;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "FieldCanBeLocal", "RedundantSuppression"})

public final class EntityFavoriteItem {

    public static final int $stable = 8;

    /**
     * Кор.данные об объекте
     */

    @SerializedName(value = "item_id", alternate = "object_id")
    private long itemId;
    // Gson fills this from either "title" or "name", just as itemId above is filled from "item_id"
    // or "object_id", so both JSON shapes map onto the same field.
    @SerializedName(value = "title", alternate = "name")
    private String title = "";
    @SerializedName("item_type")
    private String itemType = "";
    // No annotation, so the JSON key is "price"; the value is kept as text, like oldPrice.
    private String price = "";

    @SerializedName("small_img_url")
    private String smallImgUrl = "";
    // Read from rating_stars as a float, so fractional ratings such as 4.5 are kept.
    @SerializedName("rating_stars")
    private float rating;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName = "";
    @SerializedName("user_address")
    private String userAddress = "";
    @SerializedName("price_before_discount")
    private String oldPrice = "";
    // Defaults to true and has no @SerializedName, so it reads the key "inFavorite"; without that
    // key, every item counts as in favorites.
    private boolean inFavorite = true;
    // Boxed Long, like the boxed Float sourcePrice below, starting at 0; their setters accept
    // null, so callers that unbox these values should expect it.
    @SerializedName("time_show")
    private Long timeShow = 0L;
    @SerializedName("discount_percent")
    private int discount;
    @SerializedName("file_type")
    private String fileType = "";
    @SerializedName("source_price")
    private Float sourcePrice = 0f;
    // The JSON keys own_item and safe_deal fill these flags; without those keys they stay false.
    @SerializedName("own_item")
    private boolean isOwnItem;
    @SerializedName("safe_deal")
    private boolean isSafeDeal;
    @SerializedName("available")
    private boolean available;
    @SerializedName("in_basket")
    private boolean inBasket;
    // A read-only EmptyList by default; replace it through setSliderImages rather than adding to
    // it.
    @SerializedName("images")
    private List<String> sliderImages = EmptyList.INSTANCE;

    @SerializedName("contains_adult_image")
    private boolean containsAdultImage;

    @SerializedName("is_purchased_dg")
    private boolean isPurchasedDG;

    // Excluded from serialization. Starts as null, so the getter builds it from smallImgUrl on
    // first use. The getter rebuilds it only when the field is null.
    private transient MaybeBrokenImageUrl maybeBrokenImageUrl = null;

    @SerializedName("badge")
    private EntityBadgeData badge;
    @SerializedName("bonus_badge")
    private BonusBadgeData bonusBadge;

    // False when the available key is missing, which makes getIsUnavailable return true.
    public final boolean getAvailable() {
        return this.available;
    }

    public final EntityBadgeData getBadge() {
        return badge;
    }

    public final BonusBadgeData getBonusBadge() {
        return bonusBadge;
    }

    public final boolean getContainsAdultImage() {
        return containsAdultImage;
    }

    public final int getDiscount() {
        return this.discount;
    }

    @NonNull
    public final String getFileType() {
        return this.fileType;
    }

    public final boolean getInBasket() {
        return this.inBasket;
    }

    public final boolean getInFavorite() {
        return this.inFavorite;
    }

    // Plain negation of available: available false gives true.
    public final boolean getIsUnavailable() {
        return !this.available;
    }

    public final long getItemId() {
        return this.itemId;
    }

    public final String getItemType() {
        return this.itemType;
    }

    @NonNull
    public final MaybeBrokenImageUrl getMaybeBrokenImageUrl() {
        MaybeBrokenImageUrl maybeBrokenImageUrl;

        // The transient field is not restored on deserialization, so it is built lazily and cached
        if (this.maybeBrokenImageUrl == null) {
            // A null smallImgUrl, possible through setSmallImgUrl, is replaced by "" so the
            // wrapper always receives a string.
            maybeBrokenImageUrl = new MaybeBrokenImageUrl(this.smallImgUrl != null ? this.smallImgUrl : "");
            this.maybeBrokenImageUrl = maybeBrokenImageUrl;
        } else {
            maybeBrokenImageUrl = this.maybeBrokenImageUrl;
        }
        return maybeBrokenImageUrl;
    }

    public final String getOldPrice() {
        return this.oldPrice;
    }

    public final String getPrice() {
        return this.price;
    }

    public final float getRating() {
        return this.rating;
    }

    @NonNull
    public final List<String> getSliderImages() {
        return this.sliderImages;
    }

    @NonNull
    public final String getSmallImgUrl() {
        return this.smallImgUrl;
    }

    public final Float getSourcePrice() {
        return this.sourcePrice;
    }

    public final Long getTimeShow() {
        return this.timeShow;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final String getUserAddress() {
        return this.userAddress;
    }

    public final int getUserId() {
        return this.userId;
    }

    @NonNull
    public final String getUserName() {
        return this.userName;
    }

    // True only for a positive discount: 15 gives true, while 0 or a negative value gives false.
    public final boolean hasDiscount() {
        return this.discount > 0;
    }

    public final boolean isOwnItem() {
        return this.isOwnItem;
    }

    public final boolean isPurchasedDG() {
        return this.isPurchasedDG;
    }

    public final boolean isSafeDeal() {
        return this.isSafeDeal;
    }

    public final void setAvailable(boolean available) {
        this.available = available;
    }

    public final void setBadge(EntityBadgeData badge) {
        this.badge = badge;
    }

    public final void setBonusBadge(BonusBadgeData bonusBadge) {
        this.bonusBadge = bonusBadge;
    }

    public final void setContainsAdultImage(boolean containsAdultImage) {
        this.containsAdultImage = containsAdultImage;
    }

    public final void setDiscount(int n) {
        this.discount = n;
    }

    public final void setFileType(@NonNull String s) {
        this.fileType = s;
    }

    public final void setInBasket(boolean inBasket) {
        this.inBasket = inBasket;
    }

    public final void setInFavorite(boolean inFavorite) {
        this.inFavorite = inFavorite;
    }

    public final void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public final void setItemType(String itemType) {
        this.itemType = itemType;
    }

    // Replaces the cached wrapper, so later getMaybeBrokenImageUrl calls return this object
    // instead of one built from smallImgUrl.
    public final void setMaybeBrokenImageUrl(@NonNull MaybeBrokenImageUrl maybeBrokenImageUrl) {
        this.maybeBrokenImageUrl = maybeBrokenImageUrl;
    }

    public final void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public final void setOwnItem(boolean isOwnItem) {
        this.isOwnItem = isOwnItem;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPurchasedDG(boolean isPurchasedDG) {
        this.isPurchasedDG = isPurchasedDG;
    }

    public final void setRating(float rating) {
        this.rating = rating;
    }

    public final void setSafeDeal(boolean isSafeDeal) {
        this.isSafeDeal = isSafeDeal;
    }

    public final void setSliderImages(@NonNull List<String> sliderImages) {
        this.sliderImages = sliderImages;
    }

    // Does not clear the cached maybeBrokenImageUrl. Once the getter has built it, a new URL set
    // here shows up there only after setMaybeBrokenImageUrl replaces the cache.
    public final void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public final void setSourcePrice(Float sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public final void setTimeShow(Long timeShow) {
        this.timeShow = timeShow;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
