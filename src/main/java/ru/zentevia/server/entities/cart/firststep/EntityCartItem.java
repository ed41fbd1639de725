/*
 * Gson model of one cart entry, which the class comment describes as one master's cart: price
 * strings, the master's ids, name and avatar, pay and delivery method lists with the chosen ids,
 * location data, hints, display flags and the works being ordered. Fields with @SerializedName
 * come from the named JSON keys; the rest come from keys equal to the field name under Gson's
 * default naming. The works may arrive either as a single item object or as an items array, and
 * getCartItemExtras merges the two shapes into one list.
 */
package ru.zentevia.server.entities.cart.firststep;

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod;
import ru.zentevia.core.networking.entities.cart.firststep.EntityDefaultLocation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.data.cart.models.EntityPayMethod;
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData;

/**
 * Класс элемента корзины(в нашем случае корзина одного мастера)
 */

public class EntityCartItem {
    /**
     * The price fields are kept as server-formatted strings and are never parsed in this class, so
     * any arithmetic needs its own conversion.
     */
    private String itemsPrice;
    private String totalPrice;
    private String uniqueName;
    private String location;

    /**
     * masterID is read from the masterID key, while mUserId comes from muserID; the two are
     * separate ids.
     */
    private long masterID;

    @SerializedName("muserID")
    private long mUserId;

    private String mname;
    @SerializedName("master_avatar")
    private String avatar;
    @SerializedName("target_window")
    private String targetWindow;

    /**
     * Both method lists start empty so they are non-null when their keys are absent; their getters
     * return these same lists, not copies.
     */
    private ArrayList<EntityPayMethod> payMethods = new ArrayList<>();
    private ArrayList<EntityCartMethod> methods = new ArrayList<>();

    /**
     * deliveryGeo and deliveryInRegion stay raw ints with no boolean view, unlike the integer
     * flags in EntityCartWork.
     */
    private int deliveryGeo;
    @SerializedName("delivery_in_region")
    private int deliveryInRegion;

    /**
     * The chosen method ids are read by field name; a missing key leaves 0.
     */
    private int deliveryMethodId;
    private int payMethodId;
    private boolean allWorkServices;
    private boolean hasNotDeliveredWork;
    private boolean hasNotAvailable;
    private String defaultCityStr; // Город покупателя по умолчанию
    private String defaultLocData;
    /**
     * Nested object from default_loc_data_arr, held alongside the defaultLocData string that is
     * read from its own key.
     */
    @SerializedName("default_loc_data_arr")
    private EntityDefaultLocation entityDefaultLocation;
    /**
     * Starts as a non-null string so getDeliveryPrice never returns null when the key is absent;
     * an explicit JSON null still overwrites it.
     */
    @SerializedName("delivery_price")
    private String deliveryPrice = "";
    @SerializedName("time_show")
    private long timeShow;
    private String discount;
    @SerializedName("item")
    private EntityCartWork mWork;

    @SerializedName("items")
    private List<EntityCartWork> cartItemExtras;
    /**
     * Ошибка, если отсутсвует доставка в город по умолчанию
     */
    @SerializedName("city_delivery_error")
    private String cityDeliveryError;

    @SerializedName("delivery_hint")
    private String deliveryHint;

    @SerializedName("payment_hint")
    private String paymentHint;
    /**
     * Нужно ли показывать блок с ценами
     */
    @SerializedName("show_prices_block")
    private Boolean showPricesBlock;

    @SerializedName("disclaimer")
    private String disclaimer;

    @SerializedName("loyalty_discount_block")
    private LoyaltyDiscountBlockData loyaltyDiscountBlock;

    @SerializedName("master_min_price_data")
    private MasterMinPriceData masterMinPriceData;

    public LoyaltyDiscountBlockData getLoyaltyDiscountBlock() {
        return loyaltyDiscountBlock;
    }

    public void setLoyaltyDiscountBlock(LoyaltyDiscountBlockData loyaltyDiscountBlock) {
        this.loyaltyDiscountBlock = loyaltyDiscountBlock;
    }

    public MasterMinPriceData getMasterMinPriceData() {
        return masterMinPriceData;
    }

    public void setMasterMinPriceData(MasterMinPriceData masterMinPriceData) {
        this.masterMinPriceData = masterMinPriceData;
    }

    /**
     * legalPerson and insurancePrice are declared among the accessors but are ordinary fields
     * bound to legal_person and insurance_cost.
     */
    @SerializedName("legal_person")
    private boolean legalPerson;

    @SerializedName("insurance_cost")
    private String insurancePrice;

    public void setLegalPerson(boolean legalPerson) {
        this.legalPerson = legalPerson;
    }

    public boolean isLegalPerson() {
        return legalPerson;
    }

    @SerializedName("item_type")
    private String itemType;

    public String getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(String insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    /**
     * Returns the items list whenever the server sent one, even an empty one, and then ignores
     * item. Otherwise, if item is present, it builds a one-element list, stores it in
     * cartItemExtras and returns it, so later calls return that same list and a later setmWork no
     * longer changes the result. Example: JSON with an item object and no items key gives a list
     * of size 1; with neither key the result is null.
     */
    public List<EntityCartWork> getCartItemExtras() {
        if (cartItemExtras == null && mWork != null) {
            cartItemExtras = new ArrayList<>();
            cartItemExtras.add(mWork);
        }

        return cartItemExtras;
    }

    public void setCartItemExtras(List<EntityCartWork> cartItemExtras) {
        this.cartItemExtras = cartItemExtras;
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

    /**
     * hasNotDeliveredWork and hasNotAvailable are plain booleans read by field name; a missing key
     * leaves false.
     */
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
     * Has an effect only through getCartItemExtras, and only while cartItemExtras is still null.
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

    /**
     * May return null, so unboxing the result directly can throw a NullPointerException.
     */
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
}
