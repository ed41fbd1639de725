/*
 * Holds one cart entry that Gson fills from a JSON object: each field takes the key named in its
 * @SerializedName, or else the field's own name, and the getters and setters below only read or
 * replace the stored values. Prices, discount, hints and errors stay as the server's strings and
 * are never parsed here. The works on sale can arrive either as a single item object or as an
 * items list, and getCartItemExtras folds the two into one list for callers. The payment and
 * delivery method lists start empty rather than null, so they can be iterated before any data is
 * set unless a setter replaces them with null.
 */
package ru.zentevia.core.networking.entities.cartBar;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData;
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod;
import ru.zentevia.core.networking.entities.cart.firststep.EntityDefaultLocation;
import ru.zentevia.data.cart.models.EntityPayMethod;

import com.google.gson.annotations.SerializedName;

public class EntityCartItem {
    /**
     * Starts as an empty list, and Gson replaces it when the key is present; getPayMethods returns
     * this same list, so a caller's add or remove changes this entry.
     */
    private ArrayList<EntityPayMethod> payMethods = new ArrayList<>();
    /**
     * Same empty-list default as payMethods; getMethods also hands out the stored list itself.
     */
    private ArrayList<EntityCartMethod> methods = new ArrayList<>();
    private String mname;
    private String defaultLocData;
    private String defaultCityStr;
    private String location;
    private String totalPrice;
    private String itemsPrice;
    /**
     * Defaults to an empty string, so a response without delivery_price gives "" from
     * getDeliveryPrice. totalPrice, itemsPrice and insurancePrice have no initial value and stay
     * null in that case.
     */
    @SerializedName("delivery_price")
    private String deliveryPrice = "";
    @SerializedName("insurance_cost")
    private String insurancePrice;
    @SerializedName("payment_hint")
    private String paymentHint;
    @SerializedName("delivery_hint")
    private String deliveryHint;
    @SerializedName("default_loc_data_arr")
    private EntityDefaultLocation entityDefaultLocation;
    @SerializedName("city_delivery_error")
    private String cityDeliveryError;
    @SerializedName("time_show")
    private long timeShow;
    @SerializedName("legal_person")
    private boolean legalPerson;
    private boolean hasNotAvailable;
    private boolean hasNotDeliveredWork;
    private boolean allWorkServices;
    /**
     * Gson reads the value from either master_avatar or avatar, and writes it back as
     * master_avatar.
     */
    @SerializedName(alternate = "avatar", value = "master_avatar")
    private String avatar;
    /**
     * Keys match case-sensitively, so only muserID fills this field.
     */
    @SerializedName("muserID")
    private long mUserId;
    /**
     * With no annotation Gson uses the field name, so this reads the masterID key, unlike the
     * snake_case keys around it.
     */
    private long masterID;
    @SerializedName("delivery_in_region")
    private int deliveryInRegion;
    private int deliveryGeo;
    private int deliveryMethodId;
    private int payMethodId;
    private String discount;
    private String uniqueName;
    @SerializedName("disclaimer")
    private String disclaimer;
    /**
     * Single-work form of the payload; it has no getter and is reached only through
     * getCartItemExtras when the items list is missing.
     */
    @SerializedName("item")
    private EntityCartWork mWork;
    @SerializedName("items")
    private List<EntityCartWork> cartItemExtras;
    @SerializedName("target_window")
    private String targetWindow;
    @SerializedName("discount_modal_window")
    private DiscountModalWindowData discountModalWindow;
    @SerializedName("item_type")
    private String itemType;
    /**
     * Boxed, so an absent key leaves null, and unboxing it, as in if (getIsDeleted()), then throws
     * NullPointerException; showPricesBlock behaves the same.
     */
    @SerializedName("is_status_deleted")
    private Boolean isDeleted;
    @SerializedName("show_prices_block")
    private Boolean showPricesBlock;
    @SerializedName("bonus_block")
    private BonusBlockData bonusBlock;
    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscountBlock;

    /**
     * Public, so other code can change it without setGiftState; an absent gift_state leaves 0.
     */
    @SerializedName("gift_state")
    public int giftState;
    /**
     * The count and its formatted text come from separate keys, and nothing here keeps them in
     * step; setting one leaves the other unchanged.
     */
    @SerializedName("accrual_bonuses")
    private int accrualBonuses;
    @SerializedName("accrual_bonuses_formatted")
    private String accrualBonusesFormatted;
    @SerializedName("badge")
    private BadgeData badge;
    @SerializedName("master_min_price_data")
    private MasterMinPriceData masterMinPriceData;

    public int getAccrualBonuses() {
        return accrualBonuses;
    }

    public String getAccrualBonusesFormatted() {
        return accrualBonusesFormatted;
    }

    public String getAvatar() {
        return avatar;
    }

    public BadgeData getBadgeData() {
        return badge;
    }

    public BonusBlockData getBonusBlock() {
        return bonusBlock;
    }

    /**
     * Returns the items list when the response had one. If only the single item was sent, it
     * builds a one-element list around it and stores it, so later calls return that same instance.
     * With neither present it returns null. Example: a payload with item but no items gives a list
     * of size 1 on the first call and the identical list on the second.
     */
    public List<EntityCartWork> getCartItemExtras() {
        // A non-null items list wins even when empty, so mWork is then ignored.
        if (cartItemExtras == null && mWork != null) {
            cartItemExtras = new ArrayList<>();
            cartItemExtras.add(mWork);
        }
        return cartItemExtras;
    }

    public String getCityDeliveryError() {
        return cityDeliveryError;
    }

    public String getDefaultCityStr() {
        return defaultCityStr;
    }

    public String getDefaultLocData() {
        return defaultLocData;
    }

    public int getDeliveryGeo() {
        return deliveryGeo;
    }

    public String getDeliveryHint() {
        return deliveryHint;
    }

    public int getDeliveryInRegion() {
        return deliveryInRegion;
    }

    public int getDeliveryMethodId() {
        return deliveryMethodId;
    }

    /**
     * Returns "" rather than null when delivery_price was absent, because of the field's initial
     * value.
     */
    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getDiscount() {
        return discount;
    }

    public DiscountModalWindowData getDiscountModalWindowData() {
        return discountModalWindow;
    }

    public EntityDefaultLocation getEntityDefaultLocation() {
        return entityDefaultLocation;
    }

    public int getGiftState() {
        return giftState;
    }

    public String getInsurancePrice() {
        return insurancePrice;
    }

    /**
     * May return null; see the field.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemsPrice() {
        return itemsPrice;
    }

    public String getLocation() {
        return location;
    }

    public LoyaltyDiscountBlockData getLoyaltyDiscountBlock() {
        return loyaltyDiscountBlock;
    }

    public long getMasterID() {
        return masterID;
    }

    public MasterMinPriceData getMasterMinPriceData() {
        return masterMinPriceData;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public ArrayList<EntityCartMethod> getMethods() {
        return methods;
    }

    public String getMname() {
        return mname;
    }

    public int getPayMethodId() {
        return payMethodId;
    }

    public ArrayList<EntityPayMethod> getPayMethods() {
        return payMethods;
    }

    public String getPaymentHint() {
        return paymentHint;
    }

    public Boolean getShowPricesBlock() {
        return showPricesBlock;
    }

    public String getTargetWindow() {
        return targetWindow;
    }

    /**
     * Returns 0 when the response lacked time_show.
     */
    public long getTimeShow() {
        return timeShow;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public long getmUserId() {
        return mUserId;
    }

    public boolean isAllWorkServices() {
        return allWorkServices;
    }

    public boolean isHasNotAvailable() {
        return hasNotAvailable;
    }

    public boolean isHasNotDeliveredWork() {
        return hasNotDeliveredWork;
    }

    public boolean isLegalPerson() {
        return legalPerson;
    }

    public void setAccrualBonuses(int accrualBonuses) {
        this.accrualBonuses = accrualBonuses;
    }

    public void setAccrualBonusesFormatted(String accrualBonusesFormatted) {
        this.accrualBonusesFormatted = accrualBonusesFormatted;
    }

    public void setAllWorkServices(boolean allWorkServices) {
        this.allWorkServices = allWorkServices;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBadgeData(BadgeData badgeData) {
        this.badge = badgeData;
    }

    public void setBonusBlock(BonusBlockData bonusBlock) {
        this.bonusBlock = bonusBlock;
    }

    /**
     * Passing null lets the next getCartItemExtras call fall back to the single work again.
     */
    public void setCartItemExtras(List<EntityCartWork> cartItemExtras) {
        this.cartItemExtras = cartItemExtras;
    }

    public void setCityDeliveryError(String cityDeliveryError) {
        this.cityDeliveryError = cityDeliveryError;
    }

    public void setDefaultCityStr(String defaultCityStr) {
        this.defaultCityStr = defaultCityStr;
    }

    public void setDefaultLocData(String defaultLocData) {
        this.defaultLocData = defaultLocData;
    }

    public void setDeliveryGeo(int deliveryGeo) {
        this.deliveryGeo = deliveryGeo;
    }

    public void setDeliveryHint(String deliveryHint) {
        this.deliveryHint = deliveryHint;
    }

    public void setDeliveryInRegion(int deliveryInRegion) {
        this.deliveryInRegion = deliveryInRegion;
    }

    public void setDeliveryMethodId(int deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountModalWindowData(DiscountModalWindowData discountModalWindow) {
        this.discountModalWindow = discountModalWindow;
    }

    public void setEntityDefaultLocation(EntityDefaultLocation entityDefaultLocation) {
        this.entityDefaultLocation = entityDefaultLocation;
    }

    public void setGiftState(int giftState) {
        this.giftState = giftState;
    }

    public void setHasNotAvailable(boolean hasNotAvailable) {
        this.hasNotAvailable = hasNotAvailable;
    }

    public void setHasNotDeliveredWork(boolean hasNotDeliveredWork) {
        this.hasNotDeliveredWork = hasNotDeliveredWork;
    }

    public void setInsurancePrice(String insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public void setIsDeleted(Boolean aBoolean) {
        this.isDeleted = aBoolean;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemsPrice(String itemsPrice) {
        this.itemsPrice = itemsPrice;
    }

    public void setLegalPerson(boolean legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLoyaltyDiscountBlock(LoyaltyDiscountBlockData loyaltyDiscountBlock) {
        this.loyaltyDiscountBlock = loyaltyDiscountBlock;
    }

    public void setMasterID(long masterID) {
        this.masterID = masterID;
    }

    public void setMasterMinPriceData(MasterMinPriceData masterMinPriceData) {
        this.masterMinPriceData = masterMinPriceData;
    }

    public void setMethods(ArrayList<EntityCartMethod> methods) {
        this.methods = methods;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setPayMethodId(int payMethodId) {
        this.payMethodId = payMethodId;
    }

    /**
     * Replaces the list reference; passing null removes the empty-list default, and iterating
     * getPayMethods then throws.
     */
    public void setPayMethods(ArrayList<EntityPayMethod> payMethods) {
        this.payMethods = payMethods;
    }

    public void setPaymentHint(String paymentHint) {
        this.paymentHint = paymentHint;
    }

    public void setShowPricesBlock(Boolean showPricesBlock) {
        this.showPricesBlock = showPricesBlock;
    }

    public void setTargetWindow(String targetWindow) {
        this.targetWindow = targetWindow;
    }

    /**
     * The parameter is stored as timeShow, the same field that the time_show key fills.
     */
    public void setTimeShow(long mDate) {
        this.timeShow = mDate;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public void setmUserId(long mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * Seen by getCartItemExtras only while the items list is null; once that getter has built its
     * one-element list, a work set here is not returned until setCartItemExtras(null) clears the
     * list.
     */
    public void setmWork(EntityCartWork mWork) {
        this.mWork = mWork;
    }
}
