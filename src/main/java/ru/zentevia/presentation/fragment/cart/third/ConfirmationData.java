/*
 * Holds the order details shown on the cart's confirmation step. The constructor fills the
 * delivery, payment, recipient, gift and bonus fields from the step's argument Bundle. It also
 * indexes each cart item's processing time by object id and picks the latest delivery limit among
 * the items. appendFromResponse then adds the address id, prices, master name, type and avatar
 * from the server's confirmation reply, and replaces the processing-time map with the reply's
 * values. The remaining members are plain getters and setters over these fields.
 */
package ru.zentevia.presentation.fragment.cart.third;

import android.os.Bundle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork;
import ru.zentevia.data.cart.models.EntityConfirmation;
import ru.zentevia.data.cart.models.EntityConfirmations;

public class ConfirmationData {
    private int deliveryId;
    private int payMethodId;
    private long masterId;
    private String masterName;
    private int masterType;
    private long timeShow;
    private String zip;
    private String address;
    private String fullName;
    private String phoneNumber;
    /**
     * Starts as an empty string, so getPointData returns "" rather than null when the Bundle has
     * no "data_point" key.
     */
    private String pointData = "";
    private String cityId;
    private String avatarBig;
    /**
     * Not read from the Bundle; stays null until setShipmentDate is called.
     */
    private String shipmentDate;
    /**
     * Left null when the Bundle has no "discount" key; a key present but mapped to null reads back
     * as "" through the default argument.
     */
    private String discount;
    private double originalDeliveryPrice;
    private double originalPrice;
    private double originalTotalItemPrice;
    private double originalTotalPrice;
    /**
     * This and costTotal are filled only by appendFromResponse from the reply's price block, so
     * both read 0 before that call.
     */
    private double costOfItems;
    private double costTotal;
    /**
     * Boxed, but the constructor fills it from getBoolean, so it is false rather than null when
     * "is_gift" is absent; only setGift can make it null.
     */
    private Boolean isGift;
    private String senderPhone;
    private String senderName;
    private String message;
    private long addressId;
    private int vendorCodeId;
    private int selectedBonusesValue;
    private int accrualBonuses;
    /**
     * Not read from the Bundle; stays null until setComment is called.
     */
    private String comment;
    private String additionPhone;
    /**
     * The latest "dd.MM.yyyy" limit among the items, kept as that item's original string rather
     * than a parsed Date.
     */
    private String deliveryLimitDate;
    private boolean fromRegularCart;

    private List<EntityCartWork> items;
    /**
     * Maps an id to a processing time: keys are item object ids after construction and
     * confirmation ids after appendFromResponse.
     */
    private Map<Long, Integer> processingTimes;

    /**
     * Missing Bundle keys fall back to Bundle defaults: 0 for the numeric ids, time and bonuses,
     * false for "is_gift" and null for strings. The "items" entry must hold a non-empty list,
     * because it is iterated and its first element is read below.
     */
    ConfirmationData(Bundle data, boolean pIsFromRegularCart) {
        fromRegularCart = pIsFromRegularCart;
        deliveryId = data.getInt("deliverymethod_id");
        payMethodId = data.getInt("paymethod_id");
        cityId = data.getString("city_id");
        masterId = data.getLong("master_id");
        zip = data.getString("zip");
        address = data.getString("address");
        fullName = data.getString("recipient");
        phoneNumber = data.getString("phone");
        additionPhone = data.getString("email");
        items = (ArrayList<EntityCartWork>) data.getSerializable("items");
        isGift = data.getBoolean("is_gift");
        senderPhone = data.getString("gift_sender_phone");
        senderName = data.getString("gift_sender_name");
        message = data.getString("message");
        vendorCodeId = data.getInt("vendor_code_id");
        selectedBonusesValue = data.getInt("selected_bonuses_value");
        accrualBonuses = data.getInt("accrual_bonuses");

        if (data.containsKey("discount")) {
            discount = data.getString("discount", "");
        }

        if (data.containsKey("data_point")) {
            pointData = data.getString("data_point", "");
        }

        timeShow = data.getLong("time_show");

        processingTimes = new HashMap<>();
        // An item whose object id repeats an earlier one overwrites that entry, so the map holds
        // one time per id, taken from the last such item.
        for (EntityCartWork item : items) {
            processingTimes.put(item.getObjectId(), item.getProcessingTime());
        }

        /*
          Самая поздняя дата отгрузки среди товаров корзины
         */
        String deliveryLimitDate = items.get(0).getDeliveryLimit();
        // The running limit starts as the first item's and is replaced only when an item's limit
        // parses to a strictly later instant, so on a tie the earlier item's string is kept.
        // Example: a running limit on the 5th followed by an item on the 12th of the same month
        // gives the 12th; a later item on the 1st leaves it unchanged. Items without a limit are
        // skipped, and if the first item has none the running value stays null and no comparison
        // ever runs.
        try {
            for (EntityCartWork item : items) {
                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
                Date a = null;
                Date b = null;
                if (item.getDeliveryLimit() != null && deliveryLimitDate != null) {
                    a = format.parse(item.getDeliveryLimit());
                    b = format.parse(deliveryLimitDate);
                }
                if (a != null && b != null && a.getTime() > b.getTime()) {
                    deliveryLimitDate = item.getDeliveryLimit();
                }
            }
        } catch (ParseException e) {
            // при ошибке разбора остаётся найденная к этому моменту дата
        }

        // The local variable shadows the field of the same name, so the explicit this is what
        // stores the result.
        this.deliveryLimitDate = deliveryLimitDate;
    }

    public double getCostOfItems() {
        return costOfItems;
    }

    public double getCostTotal() {
        return costTotal;
    }

    public String getPointData() {
        return pointData;
    }

    public boolean isFromRegularCart() {
        return fromRegularCart;
    }

    /**
     * Needs a reply with an address, a price block and at least one cart confirmation. The four
     * original-price fields come from the first confirmation only, while processing times are
     * taken from every confirmation.
     */
    void appendFromResponse(EntityConfirmations entityConfirmations) {
        addressId = entityConfirmations.getAddress().getId();
        EntityConfirmation entityConfirmation = entityConfirmations.getCartConfirmations().get(0);
        originalPrice = entityConfirmation.getPriceOriginal();
        originalDeliveryPrice = entityConfirmation.getDeliveryPriceOriginal();
        originalTotalItemPrice = entityConfirmation.getTotalItemPriceOriginal();
        originalTotalPrice = entityConfirmation.getTotalPriceOriginal();
        costOfItems = entityConfirmations.getPrices().getCostOfItems();
        costTotal = entityConfirmations.getPrices().getCostTotal();
        avatarBig = entityConfirmations.getAvatarBig();
        masterName = entityConfirmations.getMname();
        masterType = entityConfirmations.getMtype();

        // Builds a fresh map and swaps it in instead of updating the existing one, so the
        // constructor's entries keyed by item object id are all dropped. Each processing time
        // passes through an int cast.
        Map<Long, Integer> processingTimes = new HashMap<>();
        for (EntityConfirmation confirmation : entityConfirmations.getCartConfirmations()) {
            processingTimes.put(confirmation.getId(), (int) confirmation.getProcessingTime());
        }
        setProcessingTimes(processingTimes);

    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public int getPayMethodId() {
        return payMethodId;
    }

    public void setPayMethodId(int payMethodId) {
        this.payMethodId = payMethodId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public long getMasterId() {
        return masterId;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public String getMasterName() {
        return masterName;
    }

    public int getMasterType() {
        return masterType;
    }

    public void setMasterType(int masterType) {
        this.masterType = masterType;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAdditionPhone() {
        return additionPhone;
    }

    public void setAdditionPhone(String additionPhone) {
        this.additionPhone = additionPhone;
    }

    public double getOriginalDeliveryPrice() {
        return originalDeliveryPrice;
    }

    public void setOriginalDeliveryPrice(double originalDeliveryPrice) {
        this.originalDeliveryPrice = originalDeliveryPrice;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getOriginalTotalItemPrice() {
        return originalTotalItemPrice;
    }

    public void setOriginalTotalItemPrice(double originalTotalItemPrice) {
        this.originalTotalItemPrice = originalTotalItemPrice;
    }

    public double getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public void setOriginalTotalPrice(double originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<EntityCartWork> getItems() {
        return items;
    }

    public void setItems(List<EntityCartWork> items) {
        this.items = items;
    }

    /**
     * Returns the map held in the field itself, so changes a caller makes to it are seen by later
     * reads.
     */
    public Map<Long, Integer> getProcessingTimes() {
        return processingTimes;
    }

    public void setProcessingTimes(Map<Long, Integer> processingTimes) {
        this.processingTimes = processingTimes;
    }

    public long getTimeShow() {
        return timeShow;
    }

    public void setTimeShow(long timeShow) {
        this.timeShow = timeShow;
    }

    public String getAvatarBig() {
        return avatarBig;
    }

    public void setAvatarBig(String avatarBig) {
        this.avatarBig = avatarBig;
    }

    public String getShipmentDate() {
        return shipmentDate;
    }

    public void setShipmentDate(String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    public String getDeliveryLimitDate() {
        return deliveryLimitDate;
    }

    public void setDeliveryLimitDate(String deliveryLimitDate) {
        this.deliveryLimitDate = deliveryLimitDate;
    }

    public String getDiscount() {
        return discount;
    }

    public Boolean isGift() {
        return isGift;
    }

    public void setGift(Boolean gift) {
        isGift = gift;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getVendorCodeId() {
        return vendorCodeId;
    }

    public void setVendorCodeId(int vendorCodeId) {
        this.vendorCodeId = vendorCodeId;
    }

    public int getSelectedBonusesValue() {
        return selectedBonusesValue;
    }

    public void setSelectedBonusesValue(int selectedBonusesValue) {
        this.selectedBonusesValue = selectedBonusesValue;
    }

    public int getAccrualBonuses() {
        return accrualBonuses;
    }

    public void setAccrualBonuses(int accrualBonuses) {
        this.accrualBonuses = accrualBonuses;
    }
}
