/*
 * Models one item record read from JSON through Gson field annotations, with a getter and setter
 * per value and abstract image accessors that each subclass backs with its own storage. Several
 * values can arrive under two keys or in two forms: basket state, favorite state, the item id, the
 * title and the recommendations text. The getters merge each pair into one answer with a fixed
 * preference. The setters for basket and favorite state write both fields of their pair, so the
 * merged getters agree with the last value set. No value is checked or normalized when it is set.
 */
package ru.zentevia.core.networking.entities.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zentevia.common.model.profileEntity.DiscountItem;
import ru.zentevia.common.model.workPage.badge.BonusBadgeData;
import ru.zentevia.common.model.workPage.badge.EntityBadgeData;
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.data.cart.models.EntityPayMethod;
import ru.zentevia.data.common.contracts.FeedbackMiniResponse;

import com.google.gson.annotations.SerializedName;

public abstract class EntityItem {

    /**
     * Returned by getItemId only while objectId is 0.
     */
    @SerializedName("item_id")
    private long itemId;

    @SerializedName("title")
    private String title;

    /**
     * Pre-discount price kept as the raw string from the payload; it is not parsed or compared
     * with price here.
     */
    @SerializedName("price_before_discount")
    private String mOldPrice;

    @SerializedName("discount_percent")
    private int mDiscount;

    @SerializedName("in_basket_as_gift")
    private boolean inBasketAsGift;

    /**
     * Boxed so that an unset gift state stays null rather than 0; callers that unbox getGiftState
     * must handle null.
     */
    @SerializedName("gift_state")
    private Integer giftState;

    @SerializedName("conditions_of_return")
    private String conditionsOfReturn;

    @SerializedName("date_ready")
    private String dateReady;

    /**
     * First choice of getRecomendations; the recommendations field is read only when this one is
     * null.
     */
    @SerializedName("recomendations")
    private String recomendations;

    /**
     * Size, description and price carry no SerializedName, so their JSON keys follow the Gson
     * naming policy, which by default is the field name itself.
     */
    private String size;

    private String description;

    private String price;

    @SerializedName("video_url")
    private String videoLink;

    @SerializedName("ids_objects")
    private List<Integer> idsObjects;

    @SerializedName("shop_link")
    private String shopLink;

    /**
     * Fallback text for getRecomendations, used only when recomendations is null.
     */
    @SerializedName("recommendations")
    private String recommendations;

    @SerializedName("object_feedbacks")
    private List<FeedbackMiniResponse> objectReview;

    @SerializedName("items_count")
    private int itemsCount;

    @SerializedName("object_quantity")
    private int objectQuantity;

    /**
     * Boxed Float, so a missing source price is null, unlike the string price fields.
     */
    @SerializedName("source_price")
    private Float sourcePrice;

    @SerializedName("notice_block")
    private BonusNoticeBlock noticeBlock;

    @SerializedName("badge_list")
    private List<BonusBadgeData> badgeList;

    @SerializedName("master_rating")
    private String masterRating;

    @SerializedName("master_rating_stars")
    private Float masterRatingStars;

    /**
     * Bound to a JSON boolean, while setSellOnline takes an int code instead.
     */
    @SerializedName("is_sell_online")
    private boolean isSellOnline;

    @SerializedName("user_id")
    private long userId;

    @SerializedName("comments_cnt")
    private int commentsCnt;

    @SerializedName("master_fb_count")
    private int masterFbCount;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_address")
    private String userAddress;

    @SerializedName("user_avatar")
    private String userAvatar;

    @SerializedName("status")
    private String userStatus;

    @SerializedName("mnick")
    private String nick;

    /**
     * Read through isMessagesAllowed, which treats 0 and 2 as allowed and every other code, such
     * as 1, as not allowed.
     */
    @SerializedName("send_messages_allowed")
    private int messagesAllowed;

    @SerializedName("text_status_item")
    private String textStatusItem;

    @SerializedName("master_type")
    private int masterType;

    /**
     * Starts as an empty list, so a freshly built item yields no sections rather than null until a
     * value is set.
     */
    @SerializedName("parent_section")
    private List<ParentSection> parentSections = new ArrayList<>();

    @SerializedName("item_type")
    private String itemType;

    /**
     * Numeric kind code; getItemType maps it to a name only when itemType is null.
     */
    @SerializedName("exclusive")
    private int exclusive;

    /**
     * Preferred over title by getTitle whenever it is non-null and non-empty.
     */
    @SerializedName("name")
    private String name;

    /**
     * Older basket flag; isInBasket ORs it with in_basket, so either key set to true marks the
     * item as in the basket.
     */
    @SerializedName("inbasket")
    private boolean inBasket;

    @SerializedName("in_basket")
    private boolean inBasketNew;

    /**
     * fb_count and feedbacks_cnt are kept apart and read by separate getters; nothing here merges
     * them.
     */
    @SerializedName("fb_count")
    private int fbCount;

    @SerializedName("feedbacks_cnt")
    private int feedbacksCount;

    @SerializedName("favorites_cnt")
    private int ratingCountInFavorite;

    @SerializedName("feedbacks")
    private List<ReviewItemEntity> reviews;

    private List<String> materials = new ArrayList<>();

    @SerializedName("paymethods")
    private List<EntityPayMethod> payMethods = new ArrayList<>();

    private String avatar;

    private List<String> tags;

    @SerializedName("url_name")
    private String urlName;

    @SerializedName("share_url")
    private String shareUrl;

    /**
     * Defaults to 0 rather than null, but setRatingStars accepts null.
     */
    @SerializedName("rating_stars")
    private Float ratingStars = 0f;

    /**
     * Integer form of the favorite flag; getInFavorites returns 1 whenever in_favorite is true,
     * otherwise this value as it is.
     */
    @SerializedName("inFavorites")
    private int inFavorites;

    @SerializedName("in_favorite")
    private boolean inFavoritesNew;

    @SerializedName("c_id")
    private long cId;

    private List<EntityCarousel> carousel = new ArrayList<>();

    /**
     * Image data as a raw JSON string, defaulting to an empty string; it is not parsed here.
     */
    @SerializedName("json_images")
    private String jsonImages = "";

    @SerializedName("dimensions")
    private ArrayList<DimensionSelectData> dimensions;

    @SerializedName("dimensions_table")
    private List<DimensionTableData> dimensionsTable;

    @SerializedName("dimension_in_basket")
    private DimensionSelectData dimensionInBasket;

    /**
     * Overrides item_id in getItemId whenever it is non-zero, so 0 here means "use item_id".
     */
    @SerializedName("object_id")
    private long objectId;

    @SerializedName("item_statistic")
    private ItemStatistic itemStatistic;

    @SerializedName("file_type")
    private String fileType = "";

    @SerializedName("master_discounts")
    private List<DiscountItem> masterDiscounts = new ArrayList<>();

    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscount = null;

    @SerializedName("price_message")
    private String priceMessage = "";

    @SerializedName("is_connect_loyalty")
    private boolean isConnectLoyalty;

    @SerializedName("in_circle")
    private boolean inCircle;

    @SerializedName("item_purchased")
    private boolean itemPurchased = false;

    @SerializedName("badge")
    private EntityBadgeData badge = null;

    @SerializedName("promo_block")
    private EntityPromoBlockData promoBlock = null;

    @SerializedName("brand_logo")
    private String brandLogo = "";

    /**
     * Boxed, so a missing finish date is null rather than 0.
     */
    @SerializedName("action_finish_date")
    private Long actionFinishDate = null;

    @SerializedName("bonus_badge")
    private BonusBadgeData bonusBadge;

    @SerializedName("time_show")
    private Long timeShow;

    @SerializedName("item_number")
    private String itemNumber;

    @SerializedName("guaranteed_delivery")
    private DeliverySection guaranteedDelivery;

    @SerializedName("present_box")
    private PresentBoxSection presentBox;

    /**
     * Defaults to false, but the setter takes a Boolean, so getHasBrandStory can return null if
     * null is set.
     */
    @SerializedName("brand_story_page")
    private Boolean hasBrandStory = false;

    @SerializedName("legal_information")
    private EntityLegalInformation entityLegalInformation;

    @SerializedName("old_images")
    private HashMap<String, EntityOldImage> oldImages;

    @SerializedName("recommendation")
    private PersonalRecommendationData recommendationData;

    //shipping
    @SerializedName("shipping")
    private List<ShippingNew> shippingNew = new ArrayList<>();
    /**
     * Not annotated, so by default Gson reads it under its own field name; here it is only stored
     * and returned.
     */
    private List<String> shippingOld = new ArrayList<>();

    public Long getActionFinishDate() {
        return actionFinishDate;
    }

    public String getAvatar() {
        return avatar;
    }

    public EntityBadgeData getBadge() {
        return badge;
    }

    public  BonusBadgeData getBonusBadgeData(){
        return bonusBadge;
    }

    /**
     * Reads badgeList, which only the list overload of setBonusBadgeData writes; the single-badge
     * overload writes bonusBadge.
     */
    public List<BonusBadgeData> getBonusBadgeList() {return badgeList;}

    public String getBrandLogo() {
        return brandLogo;
    }

    public List<EntityCarousel> getCarousel() {
        return carousel;
    }

    public long getCid() {
        return cId;
    }

    public int getCommentsCnt() {
        return commentsCnt;
    }

    public String getConditionsOfReturn() {
        return conditionsOfReturn;
    }

    public String getDateReady() {
        return dateReady;
    }

    public String getDescription() {
        return description;
    }

    public DimensionSelectData getDimensionInBasket() {
        return dimensionInBasket;
    }

    public List<DimensionTableData> getDimensionTableData(){
        return dimensionsTable;
    }

    public ArrayList<DimensionSelectData> getDimensions() {
        return dimensions;
    }

    public int getDiscount() {
        return mDiscount;
    }

    public int getExclusive() {
        return exclusive;
    }

    public int getFbCount() {
        return fbCount;
    }

    public int getFeedbacksCount() {
        return feedbacksCount;
    }

    public String getFileType() {
        return fileType;
    }

    public Integer getGiftState() {
        return giftState;
    }

    public DeliverySection getGuaranteedDelivery() {
        return guaranteedDelivery;
    }

    public Boolean getHasBrandStory() {
        return hasBrandStory;
    }

    public List<Integer> getIdsObjects() {
        return idsObjects;
    }

    public boolean getInCircle() {
        return inCircle;
    }

    /**
     * Example: in_favorite true with inFavorites 0 gives 1; in_favorite false with inFavorites 2
     * gives 2.
     */
    public int getInFavorites() {
        if (inFavoritesNew) return 1;
        return inFavorites;
    }

    /**
     * Example: objectId 0 and itemId 42 give 42; objectId 7 gives 7 whatever itemId holds.
     * setItemId does not touch objectId, so a value set there stays hidden while objectId is
     * non-zero.
     */
    public long getItemId() {
        if (objectId == 0) {
            return itemId;
        } else {
            return objectId;
        }
    }

    /**
     * Null becomes an empty string, so callers can use the result without a null check.
     */
    public String getItemNumber(){
        return itemNumber == null ? "" : itemNumber;
    }

    public ItemStatistic getItemStatistic() {
        return itemStatistic;
    }

    /**
     * An explicit item_type wins; otherwise exclusive picks the name. Example: exclusive 1 gives
     * "ready", while 2 or any code other than 0, 1 and 3 falls to "example".
     */
    public String getItemType() {
        if (itemType != null) {
            return itemType;
        }

        switch (exclusive) {
            case 0:
                return "order";

            case 1:
                return "ready";

            case 3:
                return "digital_goods";

            default:
                return "example";
        }
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public String getJsonImages() {
        return jsonImages;
    }

    public EntityLegalInformation getLegalInformation() {
        return entityLegalInformation;
    }

    public LoyaltyDiscountBlockData getLoyaltyDiscount() {
        return loyaltyDiscount;
    }

    public List<DiscountItem> getMasterDiscounts() {
        return masterDiscounts;
    }

    public int getMasterFbCount() {
        return masterFbCount;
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

    public List<String> getMaterials() {
        return materials;
    }

    public String getNick() {
        return nick;
    }

    public BonusNoticeBlock getNoticeBlock() {
        return noticeBlock;
    }

    /**
     * Each subclass decides how images are stored: EntityItemNew keys them by list position,
     * EntityItemOld returns the map as it arrived.
     */
    public abstract Map<Integer, EntityItemImage> getImages();

    public int getObjectQuantity() {
        return objectQuantity;
    }

    public List<FeedbackMiniResponse> getObjectReview(){
        return objectReview;
    }

    public HashMap<String, EntityOldImage> getOldImages() {
        return oldImages;
    }

    public String getOldPrice() {
        return mOldPrice;
    }

    public List<ParentSection> getParentSections() {
        return parentSections;
    }

    public List<EntityPayMethod> getPayMethods() {
        return payMethods;
    }

    public PresentBoxSection getPresentBoxSection() {
        return presentBox;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceMessage() {
        return priceMessage;
    }

    public EntityPromoBlockData getPromoBlock() {
        return promoBlock;
    }

    public int getRatingCountInFavorite() {
        return ratingCountInFavorite;
    }

    public Float getRatingStars() {
        return ratingStars;
    }

    /**
     * The first non-null of recomendations and recommendations wins, then an empty string. An
     * empty recomendations still beats a filled recommendations, because only null triggers the
     * fallback.
     */
    public String getRecomendations() {
        if (recomendations == null) {
            if (recommendations == null) {
                return "";
            } else
                return recommendations;
        } else
            return recomendations;
    }

    public PersonalRecommendationData getRecommendationData() {
        return recommendationData;
    }

    public List<ReviewItemEntity> getReviews() {
        return reviews;
    }

    /**
     * Only the first entry is inspected. If it reports nested delivery types, that nested list is
     * returned in place of the whole list, and later entries are not part of the result. An empty
     * list is returned as it is.
     */
    public List<ShippingNew> getShippingNew() {
        if (!shippingNew.isEmpty()) {
            if (shippingNew.get(0).hasTypesDelivery()) {
                return shippingNew.get(0).getTypesDelivery();
            }
        }
        return shippingNew;
    }

    public List<String> getShippingOld() {
        return shippingOld;
    }

    public String getShopLink() {
        return shopLink;
    }

    public String getSize() {
        return size;
    }

    public Float getSourcePrice(){
        return sourcePrice;
    }

    public List<String> getTags() {
        return tags;
    }


    public String getTextStatusItem() {
        return textStatusItem;
    }

    public Long getTimeShow() {
        return timeShow;
    }

    /**
     * Example: name "" with title "Cup" gives "Cup"; name "Mug" gives "Mug"; a null name also
     * falls back to title.
     */
    public String getTitle() {
        if (name == null || name.isEmpty()) {
            return title;
        } else {
            return name;
        }
    }

    public String getUrlName() {
        return urlName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getVideoLink() {
        return videoLink;
    }

    /**
     * Same field as getUrlName under another name; setWorkLongUrl writes it.
     */
    public String getWorkLongUrl() {
        return urlName;
    }

    /**
     * Returns share_url; setWorkShortUrl is its only writer here.
     */
    public String getWorkShortUrl() {
        return shareUrl;
    }

    /**
     * Strictly positive only; a zero or negative percent counts as no discount.
     */
    public boolean hasDiscount() {
        if (mDiscount > 0) return true;
        return false;
    }

    public boolean isConnectLoyalty() {
        return isConnectLoyalty;
    }

    public boolean isInBasket() {
        if (inBasket || inBasketNew) return true;
        return false;
    }

    public boolean isInBasketAsGift() {
        return inBasketAsGift;
    }

    public boolean isItemPurchased() {
        return itemPurchased;
    }

    public boolean isMessagesAllowed() {
        return messagesAllowed == 0 || messagesAllowed == 2;
    }

    public boolean isSellOnline() {
        return isSellOnline;
    }




    public void setActionFinishDate(Long actionFinishDate) {
        this.actionFinishDate = actionFinishDate;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBadge(EntityBadgeData badge) {
        this.badge = badge;
    }

    /**
     * Writes only the single bonus_badge value; the list form is a separate overload with the same
     * name.
     */
    public void setBonusBadgeData(BonusBadgeData bonusBadge) {
        this.bonusBadge = bonusBadge;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setCarousel(List<EntityCarousel> carousel) {
        this.carousel = carousel;
    }

    public void setCid(long cId) {
        this.cId = cId;
    }

    public void setCommentsCnt(int commentsCnt) {
        this.commentsCnt = commentsCnt;
    }

    public void setConditionsOfReturn(String conditionsOfReturn) {
        this.conditionsOfReturn = conditionsOfReturn;
    }

    public void setConnectLoyalty(boolean connectLoyalty) {
        isConnectLoyalty = connectLoyalty;
    }

    public void setDateReady(String dateReady) {
        this.dateReady = dateReady;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDimensionInBasket(DimensionSelectData dimensionInBasket) {
        this.dimensionInBasket = dimensionInBasket;
    }

    public void setDimensionTableData(List<DimensionTableData> dimensionsTable) {
        this.dimensionsTable = dimensionsTable;
    }

    public void setDimensions(ArrayList<DimensionSelectData> dimensions) {
        this.dimensions = dimensions;
    }

    public void setFbCount(int fbCount) {
        this.fbCount = fbCount;
    }

    public void setFeedbacksCount(int feedbacksCount) {
        this.feedbacksCount = feedbacksCount;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setGiftState(Integer giftState) {
        this.giftState = giftState;
    }

    public void setGuaranteedDelivery(DeliverySection guaranteedDelivery) {
        this.guaranteedDelivery = guaranteedDelivery;
    }

    public void setHasBrandStory(Boolean hasBrandStory) {
        this.hasBrandStory = hasBrandStory;
    }

    public void setIdsObjects(List<Integer> idsObjects) {
        this.idsObjects = idsObjects;
    }

    /**
     * Both flags are written because isInBasket ORs them; clearing only one would still report the
     * item as in the basket if the other was true.
     */
    public void setInBasket(boolean isInBasket) {
        this.inBasketNew = isInBasket;
        this.inBasket = isInBasket;
    }

    public void setInCircle(boolean inCircle) {
        this.inCircle = inCircle;
    }

    /**
     * Keeps the boolean flag in step: only 1 sets it true. Any other value clears it and is
     * returned as it is by getInFavorites, so 2 stays 2.
     */
    public void setInFavorites(int inFavorites) {
        if (inFavorites == 1) {
            inFavoritesNew = true;
        } else {
            inFavoritesNew = false;
        }
        this.inFavorites = inFavorites;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemPurchased(boolean itemPurchased) {
        this.itemPurchased = itemPurchased;
    }

    public void setItemStatistic(ItemStatistic itemStatistic) {
        this.itemStatistic = itemStatistic;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setJsonImages(String jsonImages) {
        this.jsonImages = jsonImages;
    }

    public void setLegalInformation(EntityLegalInformation entityLegalInformation) {
        this.entityLegalInformation = entityLegalInformation;
    }

    public void setLoyaltyDiscount(LoyaltyDiscountBlockData loyaltyDiscount) {
        this.loyaltyDiscount = loyaltyDiscount;
    }

    public void setMasterFbCount(int masterFbCount) {
        this.masterFbCount = masterFbCount;
    }

    public void setMasterRating(String masterRating) {
        this.masterRating = masterRating;
    }

    public void setMasterRatingStars(Float masterRatingStars) {
        this.masterRatingStars = masterRatingStars;
    }

    public void setMasterType(int masterType) {
        this.masterType = masterType;
    }

    public void setMaterials(List<String> materials) {
        this.materials = materials;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNoticeBlock(BonusNoticeBlock noticeBlock) {
        this.noticeBlock = noticeBlock;
    }

    /**
     * Each subclass decides whether this replaces or merges: EntityItemOld replaces its map,
     * EntityItemNew adds to its cached one.
     */
    public abstract void setImages(Map<Integer, EntityItemImage> images);

    public void setObjectQuantity(int objectQuantity) {
        this.objectQuantity = objectQuantity;
    }

    public void setObjectReview(List<FeedbackMiniResponse> objectReview) {
        this.objectReview = objectReview;
    }

    public void setOldImages(HashMap<String, EntityOldImage> oldImages) {
        this.oldImages = oldImages;
    }

    public void setParentSections(List<ParentSection> parentSections) {
        this.parentSections = parentSections;
    }

    public void setPayMethods(List<EntityPayMethod> payMethods) {
        this.payMethods = payMethods;
    }

    public void setPresentBoxSection(PresentBoxSection presentBox) {
        this.presentBox = presentBox;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceMessage(String priceMessage) {
        this.priceMessage = priceMessage;
    }

    public void setPromoBlock(EntityPromoBlockData promoBlock) {
        this.promoBlock = promoBlock;
    }

    public void setRatingCountInFavorite(int ratingCountInFavorite) {
        this.ratingCountInFavorite = ratingCountInFavorite;
    }

    public void setRatingStars(Float ratingStars) {
        this.ratingStars = ratingStars;
    }

    /**
     * Writes only recomendations, which getRecomendations prefers, so a non-null value here hides
     * recommendations.
     */
    public void setRecomendations(String recomendations) {
        this.recomendations = recomendations;
    }

    public void setRecommendationData(PersonalRecommendationData recommendationData) {
        this.recommendationData = recommendationData;
    }

    /**
     * Takes an int code: 1 turns the flag on, and any other value, including 2, turns it off.
     */
    public void setSellOnline(int sellOnline) {
        isSellOnline = sellOnline == 1;
    }

    public void setShippingNew(List<ShippingNew> shippingNew) {
        this.shippingNew = shippingNew;
    }

    public void setShippingOld(List<String> shippingOld) {
        this.shippingOld = shippingOld;
    }

    public void setShopLink(String shopLink) {
        this.shopLink = shopLink;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTextStatusItem(String textStatusItem) {
        this.textStatusItem = textStatusItem;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * Writes urlName, the same field getUrlName returns.
     */
    public void setWorkLongUrl(String urlName) {
        this.urlName = urlName;
    }

    public void setWorkShortUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Chosen by argument type: a list goes to badgeList, read by getBonusBadgeList, while a single
     * badge goes to bonusBadge.
     */
    public void setBonusBadgeData(List<BonusBadgeData> badgeList) {
        this.badgeList = badgeList;
    }
}
