/*
 * Holds the state of the confirmation screen. The constructor fills the delivery, contact and item
 * fields from the arguments Bundle, maps each work to its processing time and finds the latest
 * delivery-limit date. appendFromResponse later overwrites the address id, prices, master fields
 * and processing times with the server response. Fields that neither step fills, such as
 * shipmentDate, keep their defaults (null or 0) unless a setter is called. The fragment sets the
 * comment here before it builds the confirm bundle.
 */
package ru.zentevia.fragment.cart.third;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zentevia.server.entities.cart.firststep.EntityCartWork;
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmation;
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmations;

class ConfirmationData {

    private String cityId;
    private String zip;
    private String address;
    private String fullName;
    private String phoneNumber;
    private String additionPhone;
    private String comment;
    private String masterName;
    private int deliveryId;
    private int payMethodId;
    private long masterId;
    private long addressId;
    private double originalDeliveryPrice;
    private double originalPrice;
    private double originalTotalItemPrice;
    private double originalTotalPrice;
    private double costOfItems;
    private double costTotal;
    private List<EntityCartWork> items;
    private Map<Long, Integer> processingTimes;
    private long timeShow;
    private String avatarBig;
    private String shipmentDate;
    private String deliveryLimitDate;
    /**
     * Null when the key is absent; the fragment checks for null before showing it.
     */
    private String discount;
    private int masterType;

    /**
     * Never null: the default is "", and Bundle.getString with a default also returns "" when the
     * stored value is null.
     */
    private String pointData = "";

    private boolean fromRegularCart = false;

    ConfirmationData (@NonNull Bundle arguments, boolean fromRegularCart) {
        this.fromRegularCart = fromRegularCart;

        this.deliveryId = arguments.getInt("deliverymethod_id");
        this.payMethodId = arguments.getInt("paymethod_id");
        this.cityId = arguments.getString("city_id");
        this.masterId = arguments.getLong("master_id");
        this.zip = arguments.getString("zip");
        this.address = arguments.getString("address");
        this.fullName = arguments.getString("recipient");
        this.phoneNumber = arguments.getString("phone");
        this.additionPhone = arguments.getString("email");
        // An unchecked cast. The list must be present and non-empty, because the loops below and
        // items.get(0) would throw on null or empty.
        this.items = (ArrayList<EntityCartWork>) arguments.getSerializable("items");
        if (arguments.containsKey("discount")) {
            this.discount = arguments.getString("discount", "");
        }

        if (arguments.containsKey("data_point")) {
            this.pointData = arguments.getString("data_point", "");
        }

        this.timeShow = arguments.getLong("time_show");
        // Keyed by object id, so a later item with a duplicate id overwrites the earlier entry.
        processingTimes = new HashMap<>();
        for (EntityCartWork work : items) {
            processingTimes.put(work.getObjectId(), work.getProcessingTime());
        }

        // Get max delivery date
        String deliveryLimitStr = items.get(0).getDeliveryLimit();
        try {
            for (EntityCartWork work : items) {
                // Dates are compared after parsing as day.month.year, not as text, so a later
                // month wins even when its day number is smaller.
                SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
                // Ignore null values
                if (work.getDeliveryLimit() != null && deliveryLimitStr != null) {
                    Date currentDate = formatter.parse(work.getDeliveryLimit());
                    Date maxDate = formatter.parse(deliveryLimitStr);

                    // A strict comparison: on equal dates the string already kept stays.
                    if (currentDate.getTime() > maxDate.getTime()) {
                        deliveryLimitStr = work.getDeliveryLimit();
                    }
                }
            }
        } catch (ParseException e) { }

        deliveryLimitDate = deliveryLimitStr;
    }

    /**
     * 0 until appendFromResponse has run.
     */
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
     * The original prices come from the first confirmation only, so the response needs at least
     * one confirmation, an address and prices. The processing-time map is replaced, not merged:
     * keys become confirmation ids, and each time is cast to int.
     */
    void appendFromResponse(@NonNull EntityConfirmations conf) {

        addressId = conf.getAddress().getId();
        EntityConfirmation confirmation = conf.getCartConfirmations().get(0);
        this.originalPrice = confirmation.getPriceOriginal();
        this.originalDeliveryPrice = confirmation.getDeliveryPriceOriginal();
        this.originalTotalItemPrice = confirmation.getTotalItemPriceOriginal();
        this.originalTotalPrice = confirmation.getTotalPriceOriginal();
        this.costOfItems = conf.getPrices().getCostOfItems();
        this.costTotal = conf.getPrices().getCostTotal();
        this.avatarBig = conf.getAvatarBig();
        this.masterName = conf.getMname();
        this.masterType = conf.getMtype();

        Map<Long, Integer> processingTimesResponse = new HashMap<>();
        for (EntityConfirmation con : conf.getCartConfirmations()) {
            // The cast to int truncates any fraction.
            processingTimesResponse.put(con.getId(), (int) con.getProcessingTime());
        }
        setProcessingTimes(processingTimesResponse);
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

    public void setMasterType(int mtype) {
        this.masterType = mtype;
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
     * Holds the map from the constructor until appendFromResponse replaces it.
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

    /**
     * May be null; see the constructor.
     */
    public String getDeliveryLimitDate() {
        return deliveryLimitDate;
    }

    public void setDeliveryLimitDate(String deliveryLimitDate) {
        this.deliveryLimitDate = deliveryLimitDate;
    }

    public String getDiscount() {
        return discount;
    }
}
