/*
 * Holds one user's profile as Gson reads it from a JSON response: each @SerializedName maps a
 * server key onto a field, and field initializers give defaults for keys the response leaves out.
 * Most members are plain getters and setters with no shared state or call order. A few turn
 * integer flags into booleans by comparing them with 1 or 0. toString joins a fixed subset of the
 * fields, and EntityProfileData hashes that string, so the profile content drives the wrapper's
 * hash code.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.zentevia.common.model.profileEntity.DiscountItem;
import ru.zentevia.common.model.profileEntity.EntityClubCardInfo;
import ru.zentevia.common.model.profileEntity.EntityCreativity;

/**
 * Because it implements Serializable, Java serialization requires every non-transient field, and
 * the elements of its lists, to be serializable too.
 */
public class EntityProfile implements Serializable {

    @SerializedName("user_id")
    private long userId;
    @SerializedName("account_type")
    private int accountType;
    private String name;
    /**
     * Starts as an empty string, so getEmail returns "" when the response has no email key. email
     * is not part of toString, so it never affects EntityProfileData.hashCode.
     */
    private String email = "";
    private String about;
    @SerializedName("status")
    private String status;
    @SerializedName("circles_count")
    private int circlesCount;
    @SerializedName("followers_count")
    private int followersCount;
    /**
     * Unlike clubCardInfo and masterDiscounts, this list has no initializer, so getCreativity
     * returns null when the key is absent.
     */
    @SerializedName("kinds_of_creativety")
    private List<EntityCreativity> creativity;
    private String country;
    private String city;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("registration_date")
    private String registrationDate;
    @SerializedName("last_visit")
    private String lastVisit;
    @SerializedName("last_visit_dt")
    private String lastVisitDt;
    @SerializedName("master_fb_count")
    private int masterFbCount;
    @SerializedName("master_rating")
    private String masterRating;
    /**
     * Boxed Float, so a missing rating_stars key leaves null rather than 0.0. Callers that unbox
     * it must check for null first.
     */
    @SerializedName("rating_stars")
    private Float masterRatingStars;
    @SerializedName("master_type")
    private int masterType;
    @SerializedName("c_id")
    private long cId;
    @SerializedName("master_item_count")
    private int masterItemsCount;
    @SerializedName("items_count")
    private int itemsCount;
    @SerializedName("cart_group")
    private int cartGroup;
    private String link = "";
    /**
     * avatar has no default and may be null, while avatarBig below starts as "" and stays that way
     * when avatar_big is absent.
     */
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("avatar_big")
    private String avatarBig = "";
    private String sex;
    private int cardLimit;
    private int activeCard;
    @SerializedName("blogs_count")
    private int blogCount;
    /**
     * Starts as an empty list, so getClubCardInfo returns an empty list rather than null when
     * card_info is absent.
     */
    @SerializedName("card_info")
    private List<EntityClubCardInfo> clubCardInfo = new ArrayList<>();
    /**
     * Holds the raw integer from the unconfirmed_email key. It stays -1 when that key is absent,
     * because Gson builds the object through this class's no-argument constructor and then
     * overwrites only the keys present in the JSON.
     */
    @SerializedName("unconfirmed_email")
    private int isEmailConfirmed = -1;
    @SerializedName("is_connect_loyalty")
    private boolean connectLoyalty;
    @SerializedName("allow_community")
    private int allowCommunity;
    /**
     * Read as a raw integer from alert_reg_date. isUserRegLess3Days turns it into a boolean.
     */
    @SerializedName("alert_reg_date")
    private int userRegLess3Days;
    @SerializedName("master_spp_enable")
    private int masterSppEnable;
    /**
     * Defaults to true, so status editing counts as available unless the response sends editStatus
     * as false.
     */
    @SerializedName("editStatus")
    private boolean mEditStatus = true;
    /**
     * mEditFields and mBlockFields have no initializer, so their getters return null when the keys
     * are absent.
     */
    @SerializedName("editFields")
    private EditFields mEditFields;
    @SerializedName("blockFields")
    private BlockFields mBlockFields;
    /**
     * Starts as an empty list and has no setter, so only deserialization replaces it.
     */
    @SerializedName("master_discounts")
    private List<DiscountItem> masterDiscounts = new ArrayList<>();
    @SerializedName("send_messages_allowed")
    private boolean messagesAllowed;
    @SerializedName("canShowPopup")
    private boolean canShowPopup;
    @SerializedName("brand_story_page")
    private boolean existStoryPage;
    @SerializedName("show_uplist_badge")
    private boolean uplistBadgeAllowed;
    /**
     * Besides Gson, setInCircle can change this flag after deserialization.
     */
    private boolean inCircle;

    public int getMasterType() {
        return masterType;
    }

    public boolean isMessagesAllowed() {
        return messagesAllowed;
    }

    public boolean isCanShowPopup() {
        return canShowPopup;
    }

    public boolean isStatusEditingAvailable() {
        return mEditStatus;
    }

    public EditFields getEditFields() {
        return mEditFields;
    }

    public BlockFields getBlockFields() {
        return mBlockFields;
    }

    public boolean getExistStoryPage() {
        return existStoryPage;
    }

    public void setExistStoryPage(boolean existStoryPage) {
        this.existStoryPage = existStoryPage;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCirclesCount() {
        return circlesCount;
    }

    public void setCirclesCount(int circlesCount) {
        this.circlesCount = circlesCount;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public List<EntityCreativity> getCreativity() {
        return creativity;
    }

    public void setCreativity(List<EntityCreativity> creativity) {
        this.creativity = creativity;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public int getMasterFbCount() {
        return masterFbCount;
    }

    public void setMasterFbCount(int masterFbCount) {
        this.masterFbCount = masterFbCount;
    }

    public String getMasterRating() {
        return masterRating;
    }

    public void setMasterRating(String masterRating) {
        this.masterRating = masterRating;
    }

    public boolean inCircle() {
        return inCircle;
    }

    public void setInCircle(boolean inCircle) {
        this.inCircle = inCircle;
    }

    @SuppressWarnings("UnusedDeclaration")
    public long getcId() {
        return cId;
    }

    public void setcId(long cId) {
        this.cId = cId;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarBig() {
        return avatarBig;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCardLimit() {
        return cardLimit;
    }

    public void setCardLimit(int cardLimit) {
        this.cardLimit = cardLimit;
    }

    public int getActiveCard() {
        return activeCard;
    }

    /**
     * True for any nonzero activeCard, negative values included. Only 0 gives false.
     */
    public boolean hasActiveCard() {
        return activeCard != 0;
    }

    public void setActiveCard(int activeCard) {
        this.activeCard = activeCard;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * profile.
     */
    public List<EntityClubCardInfo> getClubCardInfo() {
        return clubCardInfo;
    }

    public void setClubCardInfo(List<EntityClubCardInfo> clubCardInfo) {
        this.clubCardInfo = clubCardInfo;
    }

    /**
     * Returns the raw value: -1 when the key was absent, otherwise whatever integer arrived under
     * unconfirmed_email.
     */
    public int getIsEmailConfirmed() {
        return isEmailConfirmed;
    }

    public void setIsEmailConfirmed(int isEmailConfirmed) {
        this.isEmailConfirmed = isEmailConfirmed;
    }

    public String getLastVisitDt() {
        return lastVisitDt;
    }

    public void setLastVisitDt(String lastVisitDt) {
        this.lastVisitDt = lastVisitDt;
    }

    public int getMasterItemsCount() {
        return masterItemsCount;
    }

    public void setMasterItemsCount(int masterItemsCount) {
        this.masterItemsCount = masterItemsCount;
    }

    public int getBlogCount() {
        return blogCount;
    }

    public void setBlogCount(int blogCount) {
        this.blogCount = blogCount;
    }

    /**
     * Only exactly 1 counts as true. For example, 0, 2 and -1 all give false.
     */
    public boolean isAllowCommunity() {
        return allowCommunity == 1;
    }

    public void setAllowCommunity(int allowCommunity) {
        this.allowCommunity = allowCommunity;
    }

    /**
     * Uses the same exact-1 rule as isAllowCommunity, applied to the alert_reg_date value.
     */
    public boolean isUserRegLess3Days() {
        return userRegLess3Days == 1;
    }

    public void setUserRegLess3Days(int userRegLess3Days) {
        this.userRegLess3Days = userRegLess3Days;
    }

    /**
     * Uses the same exact-1 rule. This differs from hasActiveCard, which accepts any nonzero
     * value.
     */
    public boolean isMasterSppEnable() {
        return masterSppEnable == 1;
    }

    public void setMasterSppEnable(int masterSppEnable) {
        this.masterSppEnable = masterSppEnable;
    }

    public Float getMasterRatingStars() {
        return masterRatingStars;
    }

    public void setMasterRatingStars(Float masterRatingStars) {
        this.masterRatingStars = masterRatingStars;
    }

    public int getCartGroup() {
        return cartGroup;
    }

    public void setCartGroup(int cartGroup) {
        this.cartGroup = cartGroup;
    }

    /**
     * Like getClubCardInfo, returns the live list rather than a copy.
     */
    public List<DiscountItem> getMasterDiscounts() {
        return masterDiscounts;
    }

    public boolean isConnectLoyalty() {
        return connectLoyalty;
    }

    public void setConnectLoyalty(boolean connectLoyalty) {
        this.connectLoyalty = connectLoyalty;
    }

    @Override
    public String toString() {
        // Concatenates the listed values with no separators, and null fields appear as the text
        // "null". EntityProfileData.hashCode hashes this string, so adding a field here or
        // removing one changes that hash. Fields left out, such as email, sex, cartGroup and the
        // popup and badge flags, never affect it.
        return "" + userId + accountType + name + about + status
                + circlesCount + followersCount + creativity + country + city
                + cityId + registrationDate + lastVisit + masterFbCount + masterRating
                + masterRatingStars + inCircle + cId + itemsCount + masterItemsCount
                + link + avatar + avatarBig + cardLimit + activeCard + clubCardInfo
                + isEmailConfirmed + blogCount + masterSppEnable;
    }

    /**
     * No setter exists, so email is filled only by deserialization or keeps its "" default.
     */
    public String getEmail() {
        return email;
    }

    public boolean isUplistBadgeAllowed() {
        return uplistBadgeAllowed;
    }
}
