/*
 * Holds a user profile that Gson parses from JSON: each annotated field maps to its
 * @SerializedName key, and unannotated ones map to their own field names. BlockFields and
 * EditFields carry the moderation blocks and edit locks for the avatar and the status. Several int
 * flags are exposed as booleans by comparing them with 1 or 0, and the defaults set in field
 * initializers (-1, true, empty strings and lists) remain whenever a key is missing from the
 * response. toString joins a fixed subset of fields, and EntityProfileData hashes that string.
 */
package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EntityProfile implements Serializable {

    @SerializedName("user_id")
    private long userId;
    @SerializedName("account_type")
    private int accountType;
    private String name;
    private String about;
    private String country;
    private String city;
    /**
     * city_id and user_city_id are separate keys, and both are kept as strings, not numbers.
     */
    @SerializedName("city_id")
    private String cityId;
    private String sex;
    @SerializedName("master_type")
    private int masterType;
    @SerializedName("user_city_id")
    private String userCityId;
    /**
     * Defaults to an empty string, so a missing link key yields "" rather than null.
     */
    private String link = "";
    /**
     * Unlike avatarBig below, avatar has no initializer and stays null when the key is absent.
     */
    private String avatar;
    @SerializedName("avatar_big")
    private String avatarBig = "";
    @SerializedName("brand_logo")
    private String brandLogo = "";
    /**
     * cardLimit and activeCard are unannotated, so their JSON keys are cardLimit and activeCard.
     */
    private int cardLimit;
    @SerializedName("cart_group")
    private int cartGroup;
    @SerializedName("active_card_data")
    private EntityActiveCardData activeCardData;
    /**
     * Read as a flag through hasActiveCard, which treats any nonzero value as an active card.
     */
    private int activeCard;
    @SerializedName("card_info")
    private List<EntityClubCardInfo> clubCardInfo = new ArrayList<>();
    /**
     * Starts at -1, so after parsing, -1 tells that unconfirmed_email was absent, apart from any
     * value the JSON actually sent.
     */
    @SerializedName("unconfirmed_email")
    private int isEmailConfirmed = -1;
    @SerializedName("email_is_verified")
    private boolean isEmailVerified;
    @SerializedName("blogs_count")
    private int blogCount;
    /**
     * Defaults to true, so the story page counts as existing unless the JSON sends false.
     */
    @SerializedName("brand_story_page")
    private boolean existStoryPage = true;
    /**
     * Stored as an int; isMasterSppEnable reports true only for exactly 1.
     */
    @SerializedName("master_spp_enable")
    private int masterSppEnable;
    /**
     * A boxed Float that starts at 0.0f; getTotalRating unboxes it to a primitive float.
     */
    @SerializedName("total_rating")
    private Float totalRating = 0.0f;
    @SerializedName("phone_number")
    private String phoneNumber = "";
    @SerializedName("is_master_has_objects")
    private boolean hasAnyWorkItem;
    /**
     * These two flags are boxed Booleans defaulting to false, and their getters return the boxed
     * value unchanged.
     */
    @SerializedName("show_bind_jewelry_inn")
    private Boolean showBindJewelryInn = false;

    @SerializedName("is_russian_resident")
    private Boolean isRussianResident = false;

    /**
     * These keys are camelCase (editFields, editStatus, blockFields), unlike the snake_case keys
     * elsewhere, and must match the JSON exactly.
     */
    @SerializedName("editFields")
    private EditFields mEditFields;

    /**
     * Defaults to true, so status editing counts as available unless the JSON sends false.
     */
    @SerializedName("editStatus")
    private boolean mEditStatus = true;

    @SerializedName("blockFields")
    private BlockFields mBlockFields;

    /**
     * An int from alert_reg_date; isUserRegLess3Days compares it with 1.
     */
    @SerializedName("alert_reg_date")
    private int userRegLess3Days;

    @SerializedName("send_messages_allowed")
    private boolean messagesAllowed;

    @SerializedName("c_id")
    private long cId;

    /**
     * No default, so this stays null when rating_stars is missing, while totalRating falls back to
     * 0.0f.
     */
    @SerializedName("rating_stars")
    private Float masterRatingStars;

    @SerializedName("master_rating")
    private String masterRating;

    @SerializedName("status")
    private String status;

    /**
     * Unlike clubCardInfo and masterDiscounts, this list has no initializer, so it holds whatever
     * Gson or setCreativity supplied.
     */
    @SerializedName("kinds_of_creativety")
    private List<EntityCreativity> creativity;

    @SerializedName("canShowPopup")
    private boolean canShowPopup;

    @SerializedName("show_uplist_badge")
    private boolean uplistBadgeAllowed;

    @SerializedName("master_discounts")
    private List<DiscountItem> masterDiscounts = new ArrayList<>();

    /**
     * An int flag; isAllowCommunity is true only for exactly 1.
     */
    @SerializedName("allow_community")
    private int allowCommunity;

    @SerializedName("master_id")
    private long masterId;

    @SerializedName("in_circle")
    private boolean inCircle;

    @SerializedName("master_item_count")
    private int masterItemsCount;

    @SerializedName("is_blacklisted_user")
    private boolean isBlacklistedUser;

    @SerializedName("master_fb_count")
    private int masterFbCount;


    @SerializedName("followers_count")
    private int followersCount;

    @SerializedName("circles_count")
    private int circlesCount;

    @SerializedName("items_count")
    private int itemsCount;

    @SerializedName("is_safe_deal")
    private boolean connectSafeDeal;

    @SerializedName("age_confirmed")
    private boolean ageConfirmed = false;

    /**
     * The registration and last-visit values are kept as raw strings; nothing in this class parses
     * them.
     */
    @SerializedName("registration_date")
    private String registrationDate;

    @SerializedName("last_visit")
    private String lastVisit;

    @SerializedName("last_visit_dt")
    private String lastVisitDt;

    @SerializedName("adult_content_accepted")
    private boolean adultContentAccepted;

    @SerializedName("loyalty_program")
    private EntityLoyaltyInfo loyaltyInfo;

    @SerializedName("is_connect_loyalty")
    private boolean connectLoyalty;

    /**
     * Two separate keys, tariff_stock_1_rub and tariff_stock_one_rub, fill two fields, both
     * defaulting to -1 so that an absent key stays detectable.
     */
    @SerializedName("tariff_stock_1_rub")
    private int isOneRoubleShopSale = -1;

    @SerializedName("tariff_stock_one_rub")
    private int isOneRoubleShopSaleFlag = -1;

    /**
     * The false initializers on these flags match the Java default; they only document the value
     * used when the key is missing.
     */
    @SerializedName("show_money_box")
    private boolean showMoneyBox = false;

    @SerializedName("show_bonus_page")
    private boolean showBonusPage = false;

    @SerializedName("show_my_finance")
    private boolean showMyFinance = false;

    @SerializedName("count_images")
    private int countImages = 0;

    @SerializedName("connect_bank_card")
    private boolean isConnectBankCard;

    @SerializedName("is_new_region")
    private boolean isNewRegion;

    /**
     * Kept as text with an empty default; it is not a number and is not recomputed here.
     */
    @SerializedName("available_bonuses_formatted")
    private String availableBonusesFormatted = "";

    /**
     * Unannotated, so it maps to the JSON key email, and it defaults to an empty string.
     */
    private String email = "";

    /**
     * An explicit no-arg constructor lets Gson build the object through it, so the field
     * initializers run before parsed JSON values overwrite them.
     */
    public EntityProfile() {
    }

    /**
     * Appends to the list currently held, which is the same object getCreativity returns;
     * duplicates are not checked.
     */
    public void addToCreativity(EntityCreativity entityCreativity) {
        creativity.add(entityCreativity);
    }

    public String getAbout() {
        return about;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getActiveCard() {
        return activeCard;
    }

    public EntityActiveCardData getActiveCardData() {
        return activeCardData;
    }

    public String getAvailableBonusesFormatted() {
        return availableBonusesFormatted;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarBig() {
        return avatarBig;
    }

    public BlockFields getBlockFields() {
        return mBlockFields;
    }

    public int getBlogCount() {
        return blogCount;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public int getCardLimit() {
        return cardLimit;
    }

    public int getCartGroup() {
        return cartGroup;
    }

    public int getCirclesCount() {
        return circlesCount;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this profile.
     */
    public List<EntityClubCardInfo> getClubCardInfo() {
        return clubCardInfo;
    }

    public int getCountImages() {
        return countImages;
    }

    public String getCountry() {
        return country;
    }

    public List<EntityCreativity> getCreativity() {
        return creativity;
    }

    public EditFields getEditFields() {
        return mEditFields;
    }

    public String getEmail() {
        return email;
    }

    public boolean getExistStoryPage() {
        return existStoryPage;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public boolean getIsConnectBankCard() {
        return isConnectBankCard;
    }

    /**
     * Returns the raw int, including the -1 that marks an absent key.
     */
    public int getIsEmailConfirmed() {
        return isEmailConfirmed;
    }

    public boolean getIsNewRegion() {
        return isNewRegion;
    }

    public int getIsOneRoubleShopSale() {
        return isOneRoubleShopSale;
    }

    public int getIsOneRoubleShopSaleFlag() {
        return isOneRoubleShopSaleFlag;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public String getLastVisitDt() {
        return lastVisitDt;
    }

    public String getLink() {
        return link;
    }

    public EntityLoyaltyInfo getLoyaltyInfo() {
        return loyaltyInfo;
    }

    public List<DiscountItem> getMasterDiscounts() {
        return masterDiscounts;
    }

    public int getMasterFbCount() {
        return masterFbCount;
    }

    public long getMasterId() {
        return masterId;
    }

    public int getMasterItemsCount() {
        return masterItemsCount;
    }

    public String getMasterRating() {
        return masterRating;
    }

    public Float getMasterRatingStars() {
        return masterRatingStars;
    }

    public int getMasterType() {
        return masterType;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    /**
     * Returns the boxed value, which is false by default and can be anything set through
     * setRussianResident.
     */
    public Boolean getRussianResident() {
        return isRussianResident;
    }

    public String getSex() {
        return sex;
    }

    public Boolean getShowBindJewelryInn() {
        return showBindJewelryInn;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Unboxes the Float field, so the caller always gets a primitive float.
     */
    public float getTotalRating() {
        return totalRating;
    }

    /**
     * One of two overloads: Java picks this one for a Float argument and the one taking float for
     * a primitive, which then autoboxes; both write the same field.
     */
    public void setTotalRating(Float totalRating) {
        this.totalRating = totalRating;
    }

    public String getUserCityId() {
        return userCityId;
    }

    public long getUserId() {
        return userId;
    }

    public long getcId() {
        return cId;
    }

    /**
     * True for any nonzero activeCard, for example 5 or -1, and false only for 0.
     */
    public boolean hasActiveCard() {
        return activeCard != 0;
    }

    public boolean inCircle() {
        return inCircle;
    }

    public boolean isAdultContentAccepted() {
        return adultContentAccepted;
    }

    public boolean isAgeConfirmed() {
        return ageConfirmed;
    }

    /**
     * True only when allowCommunity is exactly 1; for example, 2 returns false.
     */
    public boolean isAllowCommunity() {
        return allowCommunity == 1;
    }

    public boolean isBlacklistedUser() {
        return isBlacklistedUser;
    }

    public boolean isCanShowPopup() {
        return canShowPopup;
    }

    public boolean isConnectLoyalty() {
        return connectLoyalty;
    }

    public boolean isConnectSafeDeal() {
        return connectSafeDeal;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean isHasAnyWorkItem() {
        return hasAnyWorkItem;
    }

    /**
     * Same rule as isAllowCommunity: only 1 counts as enabled.
     */
    public boolean isMasterSppEnable() {
        return masterSppEnable == 1;
    }

    public boolean isMessagesAllowed() {
        return messagesAllowed;
    }

    public boolean isShowBonusPage() {
        return showBonusPage;
    }

    public boolean isShowMoneyBox() {
        return showMoneyBox;
    }

    public boolean isShowMyFinance() {
        return showMyFinance;
    }

    /**
     * Returns mEditStatus, which is true unless the JSON or setmEditStatus set it to false.
     */
    public boolean isStatusEditingAvailable() {
        return mEditStatus;
    }

    public boolean isUplistBadgeAllowed() {
        return uplistBadgeAllowed;
    }

    /**
     * True only when alert_reg_date parsed to exactly 1.
     */
    public boolean isUserRegLess3Days() {
        return userRegLess3Days == 1;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setActiveCard(int activeCard) {
        this.activeCard = activeCard;
    }

    public void setActiveCardData(EntityActiveCardData activeCardData) {
        this.activeCardData = activeCardData;
    }

    public void setAdultContentAccepted(boolean adultContentAccepted) {
        this.adultContentAccepted = adultContentAccepted;
    }

    public void setAgeConfirmed(boolean ageConfirmed) {
        this.ageConfirmed = ageConfirmed;
    }

    public void setAllowCommunity(int allowCommunity) {
        this.allowCommunity = allowCommunity;
    }

    public void setAvailableBonusesFormatted(String availableBonusesFormatted) {
        this.availableBonusesFormatted = availableBonusesFormatted;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarBig(String avatarBig) {
        this.avatarBig = avatarBig;
    }

    public void setBlacklistedUser(boolean blacklistedUser) {
        isBlacklistedUser = blacklistedUser;
    }

    public void setBlogCount(int blogCount) {
        this.blogCount = blogCount;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setCanShowPopup(boolean canShowPopup) {
        this.canShowPopup = canShowPopup;
    }

    public void setCardLimit(int cardLimit) {
        this.cardLimit = cardLimit;
    }

    public void setCartGroup(int cartGroup) {
        this.cartGroup = cartGroup;
    }

    public void setCirclesCount(int circlesCount) {
        this.circlesCount = circlesCount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setClubCardInfo(List<EntityClubCardInfo> clubCardInfo) {
        this.clubCardInfo = clubCardInfo;
    }

    public void setConnectLoyalty(boolean connectLoyalty) {
        this.connectLoyalty = connectLoyalty;
    }

    public void setConnectSafeDeal(boolean connectSafeDeal) {
        this.connectSafeDeal = connectSafeDeal;
    }

    public void setCountImages(int countImages) {
        this.countImages = countImages;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreativity(List<EntityCreativity> creativity) {
        this.creativity = creativity;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExistStoryPage(boolean existStoryPage) {
        this.existStoryPage = existStoryPage;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public void setHasAnyWorkItem(boolean hasAnyWorkItem) {
        this.hasAnyWorkItem = hasAnyWorkItem;
    }

    public void setInCircle(boolean inCircle) {
        this.inCircle = inCircle;
    }

    public void setIsConnectBankCard(boolean connectBankCard) {
        isConnectBankCard = connectBankCard;
    }

    public void setIsEmailConfirmed(int isEmailConfirmed) {
        this.isEmailConfirmed = isEmailConfirmed;
    }

    public void setIsEmailVerified(boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public void setIsNewRegion(boolean newRegion) {
        isNewRegion = newRegion;
    }

    public void setIsOneRoubleShopSale(int isOneRoubleShopSale) {
        this.isOneRoubleShopSale = isOneRoubleShopSale;
    }

    public void setIsOneRoubleShopSaleFlag(int isOneRoubleShopSaleFlag) {
        this.isOneRoubleShopSaleFlag = isOneRoubleShopSaleFlag;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public void setLastVisitDt(String lastVisitDt) {
        this.lastVisitDt = lastVisitDt;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLoyaltyInfo(EntityLoyaltyInfo loyaltyInfo) {
        this.loyaltyInfo = loyaltyInfo;
    }

    /**
     * setMBlockFields and setmBlockFields further down both assign mBlockFields, so either one has
     * the same effect.
     */
    public void setMBlockFields(BlockFields blockFields) {
        mBlockFields = blockFields;
    }

    public void setMasterDiscounts(List<DiscountItem> masterDiscounts) {
        this.masterDiscounts = masterDiscounts;
    }

    public void setMasterFbCount(int masterFbCount) {
        this.masterFbCount = masterFbCount;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setMasterItemsCount(int masterItemsCount) {
        this.masterItemsCount = masterItemsCount;
    }

    public void setMasterRating(String masterRating) {
        this.masterRating = masterRating;
    }

    public void setMasterRatingStars(Float masterRatingStars) {
        this.masterRatingStars = masterRatingStars;
    }

    public void setMasterSppEnable(int masterSppEnable) {
        this.masterSppEnable = masterSppEnable;
    }

    public void setMasterType(int masterType) {
        this.masterType = masterType;
    }

    public void setMessagesAllowed(boolean allowed) {
        messagesAllowed = allowed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setRussianResident(Boolean russianResident) {
        isRussianResident = russianResident;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowBindJewelryInn(Boolean showBindJewelryInn) {
        this.showBindJewelryInn = showBindJewelryInn;
    }

    public void setShowBonusPage(boolean showBonusPage) {
        this.showBonusPage = showBonusPage;
    }

    public void setShowMoneyBox(boolean showMoneyBox) {
        this.showMoneyBox = showMoneyBox;
    }

    public void setShowMyFinance(boolean showMyFinance) {
        this.showMyFinance = showMyFinance;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The primitive overload; assigning a float to the Float field autoboxes it.
     */
    public void setTotalRating(float totalRating) {
        this.totalRating = totalRating;
    }

    public void setUplistBadgeAllowed(boolean uplistBadgeAllowed) {
        this.uplistBadgeAllowed = uplistBadgeAllowed;
    }

    public void setUserCityId(String userCityId) {
        this.userCityId = userCityId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRegLess3Days(int userRegLess3Days) {
        this.userRegLess3Days = userRegLess3Days;
    }

    public void setcId(long cId) {
        this.cId = cId;
    }

    public void setmBlockFields(BlockFields mBlockFields) {
        this.mBlockFields = mBlockFields;
    }

    public void setmEditFields(EditFields mEditFields) {
        this.mEditFields = mEditFields;
    }

    public void setmEditStatus(boolean editStatus) {
        mEditStatus = editStatus;
    }

    /**
     * Builds one string from 30 fields joined with no separators, in a fixed order. Fields left
     * out, such as email, blockFields and the show flags, do not affect the result or the hash
     * that EntityProfileData derives from it. Lists and nested objects add their own toString, and
     * null values print as "null".
     */
    @Override
    public String toString() {
        // The leading "" makes every + a string concatenation; without it, userId + accountType
        // would add numerically. For example, userId 42 and accountType 1 start the string as
        // "421", not 43.
        return "" +
                userId +
                accountType +
                name +
                about +
                status +
                circlesCount +
                followersCount +
                creativity +
                country +
                city +
                cityId +
                registrationDate +
                lastVisit +
                masterFbCount +
                masterRating +
                masterRatingStars +
                inCircle +
                cId +
                itemsCount +
                masterItemsCount +
                link +
                avatar +
                avatarBig +
                cardLimit +
                activeCard +
                clubCardInfo +
                isEmailConfirmed +
                blogCount +
                masterSppEnable +
                phoneNumber;
    }
}
