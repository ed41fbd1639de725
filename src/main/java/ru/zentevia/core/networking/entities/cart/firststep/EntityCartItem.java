/*
 * Gson model of one cart entry: names, avatar and ids, the works being bought, the available
 * delivery and payment methods with the chosen ids, price strings, hints and display blocks such
 * as badge, bonus and loyalty data. Nearly every member is a plain getter/setter pair over a field
 * filled by deserialization, and prices stay as strings. The one derived behavior is
 * getCartItemExtras. When no "items" list arrived, it falls back to the single "item" work and
 * caches that one-element list in its field.
 */
package ru.zentevia.core.networking.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.cart.firststep.Data.BadgeData;
import ru.zentevia.core.networking.entities.cart.firststep.Data.DiscountModalWindowData;
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData;
import ru.zentevia.data.cart.models.EntityPayMethod;
import ru.zentevia.presentation.fragment.cart.first.converter.BonusBlockData;

public class EntityCartItem {

    /**
     * Starts as an empty list, so a response without this key yields an empty list instead of
     * null. An explicit JSON null, or setPayMethods(null), still leaves it null.
     */
    private ArrayList<EntityPayMethod> payMethods = new ArrayList<>();
    private String uniqueName;
    /**
     * Gson reads either "master_avatar" or "avatar". If both appear, the one processed last wins.
     * Serialization writes "master_avatar".
     */
    @SerializedName(alternate = "avatar", value = "master_avatar")
    private String avatar;
    private String mname;
    /**
     * Mapped from "muserID" with exactly that casing. Gson matches keys case-sensitively, so any
     * other spelling leaves the field at 0.
     */
    @SerializedName("muserID")
    private long mUserId;
    /**
     * The single work under "item". It has no getter and is reached only through
     * getCartItemExtras, which wraps it in a list when "items" is absent.
     */
    @SerializedName("item")
    private EntityCartWork mWork;
    /**
     * Also starts empty, so a missing key yields an empty list rather than null.
     */
    private ArrayList<EntityCartMethod> methods = new ArrayList<>();
    private String location;
    private int deliveryGeo;
    @SerializedName("delivery_in_region")
    private int deliveryInRegion;
    private String defaultCityStr;
    private String defaultLocData;
    private boolean allWorkServices;
    private boolean hasNotDeliveredWork;
    @SerializedName("delivery_hint")
    private String deliveryHint;
    @SerializedName("payment_hint")
    private String paymentHint;
    @SerializedName("disclaimer")
    private String disclaimer;
    private boolean hasNotAvailable;

    /**
     * Nested default-location object read from "default_loc_data_arr". It is held separately from
     * the defaultLocData string.
     */
    @SerializedName("default_loc_data_arr")
    private EntityDefaultLocation entityDefaultLocation;

    /**
     * The chosen delivery and payment method ids, keyed by field name. Both read 0 when their keys
     * are absent.
     */
    private int deliveryMethodId;
    private int payMethodId;

    /**
     * Defaults to an empty string, so an absent key reads as "" rather than null. Callers checking
     * for a missing price should test for emptiness.
     */
    @SerializedName("delivery_price")
    private String deliveryPrice = "";
    private String itemsPrice;
    private String totalPrice;
    private long masterID;
    @SerializedName("master_min_price_data")
    private MasterMinPriceData masterMinPriceData;

    @SerializedName("time_show")
    private long timeShow;

    /**
     * Boolean wrapper, not a primitive: an absent key leaves null, which is distinct from false.
     * Unboxing it in a condition, or assigning it to a boolean, throws NullPointerException unless
     * null is checked first.
     */
    @SerializedName("show_prices_block")
    private Boolean showPricesBlock;

    /**
     * Same nullable Boolean as showPricesBlock, so getIsDeleted may return null.
     */
    @SerializedName("is_status_deleted")
    private Boolean isDeleted;

    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscountBlock;

    /**
     * List under "items". It stays null when the key is absent, which is the case
     * getCartItemExtras handles.
     */
    @SerializedName("items")
    private List<EntityCartWork> cartItemExtras;

    @SerializedName("target_window")
    private String targetWindow;

    @SerializedName("city_delivery_error")
    private String cityDeliveryError;

    private String discount;

    @SerializedName("insurance_cost")
    private String insurancePrice;

    @SerializedName("legal_person")
    private boolean legalPerson;

    @SerializedName("item_type")
    private String itemType;

    /**
     * Public, unlike every other field here, so it can be changed directly as well as through
     * setGiftState.
     */
    @SerializedName("gift_state")
    public int giftState;

    @SerializedName("badge")
    private BadgeData badge;

    @SerializedName("discount_modal_window")
    private DiscountModalWindowData discountModalWindow;

    @SerializedName("bonus_block")
    private BonusBlockData bonusBlock;

    /**
     * Bonus count as an int, alongside its display text from "accrual_bonuses_formatted". The two
     * are set independently, and nothing here keeps them in step.
     */
    @SerializedName("accrual_bonuses")
    private int accrualBonuses;

    @SerializedName("accrual_bonuses_formatted")
    private String accrualBonusesFormatted;

    public LoyaltyDiscountBlockData getLoyaltyDiscountBlock() {
        return loyaltyDiscountBlock;
    }

    public void setLoyaltyDiscountBlock(LoyaltyDiscountBlockData loyaltyDiscountBlock) {
        this.loyaltyDiscountBlock = loyaltyDiscountBlock;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public MasterMinPriceData getMasterMinPriceData() {
        return masterMinPriceData;
    }

    public void setMasterMinPriceData(MasterMinPriceData masterMinPriceData) {
        this.masterMinPriceData = masterMinPriceData;
    }

    public void setLegalPerson(boolean legalPerson) {
        this.legalPerson = legalPerson;
    }

    public boolean isLegalPerson() {
        return legalPerson;
    }

    public String getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(String insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    /**
     * Returns the "items" list when present. Otherwise, if "item" was given, it builds a
     * one-element list of it and stores it in cartItemExtras. Example: JSON with only "item" makes
     * the first call create [item], and the second call return that same list object. Once cached,
     * a later setmWork has no effect on the result. With neither key present the result is null.
     */
    public List<EntityCartWork> getCartItemExtras() {
        if (cartItemExtras == null && mWork != null) {
            cartItemExtras = new ArrayList<>();
            cartItemExtras.add(mWork);
        }
        return cartItemExtras;
    }

    /**
     * Replaces the cached list as well. Passing null re-enables the fallback to the single work on
     * the next get.
     */
    public void setCartItemExtras(List<EntityCartWork> cartWorkExtras) {
        this.cartItemExtras = cartWorkExtras;
    }

    public String getItemsPrice() {
        return itemsPrice;
    }

    public void setItemsPrice(String itemsPrice) {
        this.itemsPrice = itemsPrice;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getMasterID() {
        return masterID;
    }

    public void setMasterID(long masterID) {
        this.masterID = masterID;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public ArrayList<EntityPayMethod> getPayMethods() {
        return payMethods;
    }

    public void setPayMethods(ArrayList<EntityPayMethod> payMethods) {
        this.payMethods = payMethods;
    }

    /**
     * These accessors keep the field's m prefix as getmUserId/setmUserId, so they do not follow
     * plain bean naming.
     */
    public long getmUserId() {
        return mUserId;
    }

    public void setmUserId(long mUserId) {
        this.mUserId = mUserId;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ArrayList<EntityCartMethod> getMethods() {
        return methods;
    }

    public void setMethods(ArrayList<EntityCartMethod> methods) {
        this.methods = methods;
    }

    public int getDeliveryGeo() {
        return deliveryGeo;
    }

    public void setDeliveryGeo(int deliveryGeo) {
        this.deliveryGeo = deliveryGeo;
    }

    public int getDeliveryInRegion() {
        return deliveryInRegion;
    }

    public void setDeliveryInRegion(int deliveryInRegion) {
        this.deliveryInRegion = deliveryInRegion;
    }

    public String getDefaultCityStr() {
        return defaultCityStr;
    }

    public void setDefaultCityStr(String defaultCityStr) {
        this.defaultCityStr = defaultCityStr;
    }

    public String getDefaultLocData() {
        return defaultLocData;
    }

    public void setDefaultLocData(String defaultLocData) {
        this.defaultLocData = defaultLocData;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public boolean isAllWorkServices() {
        return allWorkServices;
    }

    public void setAllWorkServices(boolean allWorkServices) {
        this.allWorkServices = allWorkServices;
    }

    public boolean isHasNotDeliveredWork() {
        return hasNotDeliveredWork;
    }

    public boolean isHasNotAvailable() {
        return hasNotAvailable;
    }

    public void setHasNotAvailable(boolean hasNotAvailable) {
        this.hasNotAvailable = hasNotAvailable;
    }

    public void setHasNotDeliveredWork(boolean hasNotDeliveredWork) {
        this.hasNotDeliveredWork = hasNotDeliveredWork;
    }

    public int getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public void setDeliveryMethodId(int deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public int getPayMethodId() {
        return payMethodId;
    }

    public void setPayMethodId(int payMethodId) {
        this.payMethodId = payMethodId;
    }

    public EntityDefaultLocation getEntityDefaultLocation() {
        return entityDefaultLocation;
    }

    public void setEntityDefaultLocation(EntityDefaultLocation entityDefaultLocation) {
        this.entityDefaultLocation = entityDefaultLocation;
    }

    public long getTimeShow() {
        return timeShow;
    }

    public void setTimeShow(long timeShow) {
        this.timeShow = timeShow;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * The only way to set the single work outside deserialization. It must be called before the
     * first getCartItemExtras call while cartItemExtras is null, because that call caches the
     * list.
     */
    public void setmWork(EntityCartWork mWork) {
        this.mWork = mWork;
    }

    public String getTargetWindow() {
        return targetWindow;
    }

    public void setTargetWindow(String targetWindow) {
        this.targetWindow = targetWindow;
    }

    public String getCityDeliveryError() {
        return cityDeliveryError;
    }

    public void setCityDeliveryError(String cityDeliveryError) {
        this.cityDeliveryError = cityDeliveryError;
    }

    public String getDeliveryHint() {
        return deliveryHint;
    }

    public void setDeliveryHint(String deliveryHint) {
        this.deliveryHint = deliveryHint;
    }

    public String getPaymentHint() {
        return paymentHint;
    }

    public void setPaymentHint(String paymentHint) {
        this.paymentHint = paymentHint;
    }

    public Boolean getShowPricesBlock() {
        return showPricesBlock;
    }

    public void setShowPricesBlock(Boolean showPricesBlock) {
        this.showPricesBlock = showPricesBlock;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getGiftState() {
        return giftState;
    }

    public void setGiftState(int giftState) {
        this.giftState = giftState;
    }

    public BadgeData getBadgeData() {
        return badge;
    }

    public void setBadgeData(BadgeData badge) {
        this.badge = badge;
    }

    public DiscountModalWindowData getDiscountModalWindowData() {
        return discountModalWindow;
    }

    public void setDiscountModalWindowData(DiscountModalWindowData discountModalWindow) {
        this.discountModalWindow = discountModalWindow;
    }

    public BonusBlockData getBonusBlock() {
        return bonusBlock;
    }

    public void setBonusBlock(BonusBlockData bonusBlock) {
        this.bonusBlock = bonusBlock;
    }

    public int getAccrualBonuses() {
        return accrualBonuses;
    }

    public void setAccrualBonuses(int accrualBonuses) {
        this.accrualBonuses = accrualBonuses;
    }

    public String getAccrualBonusesFormatted() {
        return accrualBonusesFormatted;
    }

    public void setAccrualBonusesFormatted(String accrualBonusesFormatted) {
        this.accrualBonusesFormatted = accrualBonusesFormatted;
    }
}
