/*
 * Holds one deal record as Gson reads it from the server's JSON: each field is filled from the key
 * named in its @SerializedName annotation, or from the field's own name where there is none.
 * Buyer, merchant, pricing, payment, delivery, feedback and status values sit side by side as flat
 * fields, with the rating list as the only collection. The getters and setters just read and write
 * fields without checking or converting anything, so the meaning of the integer codes and text
 * values is set by the server. Instances are filled when the deals list in EntityDeals is
 * deserialized.
 */
package ru.zentevia.server.entities.deals;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no explicit constructor, so Gson uses the implicit no-argument one, and field
 * initializers such as the empty rating list run before JSON values are applied.
 */
public class EntityDeal {

    /**
     * Gson matches the annotation string exactly, so "purchase_id" lands in dealId; renaming the
     * Java field is harmless, but changing the string breaks the mapping.
     */
    @SerializedName("purchase_id")
    private int dealId;
    @SerializedName("c_id")
    private int cId;
    /**
     * Type and status arrive as plain int codes; a missing key leaves 0, which cannot be told
     * apart from a real 0 sent by the server.
     */
    @SerializedName("purchase_type")
    private int dealType;
    @SerializedName("purchase_status")
    private int dealStatus;
    /**
     * These completion values are ints, so the JSON must carry numbers here, since a true or false
     * value fails int parsing; for example, a body with completed_for_buyer 1 and no
     * completed_for_merchant leaves completedForMerchant at 0.
     */
    @SerializedName("completed_for_merchant")
    private int completedForMerchant;
    @SerializedName("completed_for_buyer")
    private int completedForBuyer;
    @SerializedName("items_cnt")
    private int itemsCnt;
    @SerializedName("buyer_id")
    private int buyerId;
    /**
     * String fields stay null when their key is absent, so readers must check for null before
     * using them.
     */
    @SerializedName("buyer_name")
    private String buyerName;
    @SerializedName("buyer_avatar")
    private String buyerAvatar;
    @SerializedName("buyer_address")
    private String buyerAddress;
    @SerializedName("buyer_deliveryaddress")
    private String buyerDeliveryAddress;
    @SerializedName("buyer_recipient")
    private String buyerRecipient;
    @SerializedName("buyer_phone")
    private String buyerPhone;
    @SerializedName("merchant_id")
    private int merchantId;
    @SerializedName("merchant_name")
    private String merchantName;
    @SerializedName("merchant_avatar")
    private String merchantAvatar;
    @SerializedName("merchant_address")
    private String merchantAddress;
    /**
     * The fields title, puid, date, payment, delivery, comment and description have no annotation,
     * so Gson reads them from JSON keys spelled exactly like the field names.
     */
    private String title;
    private String puid;
    @SerializedName("small_img_url")
    private String smallImgUrl;
    private String date;
    /**
     * Starts as an empty list, so a response with no rating key still gives a non-null list from
     * getRating; an explicit JSON null replaces it with null.
     */
    private List<Integer> rating = new ArrayList<Integer>();
    /**
     * Each annotation value is matched character for character against the JSON key. The count and
     * the text fields next to it are filled independently, so nothing ties the number to the text.
     */
    @SerializedName("master_feedback_coun")
    private int masterFeedbackCount;
    @SerializedName("master_feedback_str")
    private String masterFeedbackStr;
    @SerializedName("buyer_feedback_coun")
    private int buyerFeedbackCount;
    @SerializedName("buyer_feedback_str")
    private String buyerFeedbackStr;
    private String payment;
    @SerializedName("payment_description")
    private String paymentDescription;
    private String delivery;
    @SerializedName("delivery_description")
    private String deliveryDescription;
    /**
     * The costs are kept as the server's text, so no rounding or arithmetic happens here; any sum
     * of items and delivery must be parsed by the caller, and costTotal is never checked against
     * the other two.
     */
    @SerializedName("cost_of_items")
    private String costOfItems;
    @SerializedName("cost_of_delivery")
    private String costOfDelivery;
    @SerializedName("cost_total")
    private String costTotal;
    private String comment;
    private String description;
    @SerializedName("return_conditions")
    private String returnConditions;

    /**
     * The Java name differs from the JSON key "purchase_changed", so when tracing server data,
     * search by the key.
     */
    @SerializedName("purchase_changed")
    private int isTermsChanged;
    /**
     * Held as a long so that values beyond the int range fit; this class fixes no unit for it.
     */
    @SerializedName("dt_deadline")
    private long dtDeadline;
    @SerializedName("text_blitz")
    private String textBlitz;
    @SerializedName("process_type")
    private int dealProcess;

    @SerializedName("rating_stars")
    private int ratingStars;

    public int getDealId() {
        return dealId;
    }

    public void setDealId(int dealId) {
        this.dealId = dealId;
    }

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public int getCompletedForMerchant() {
        return completedForMerchant;
    }

    public void setCompletedForMerchant(int completedForMerchant) {
        this.completedForMerchant = completedForMerchant;
    }

    public int getCompletedForBuyer() {
        return completedForBuyer;
    }

    public void setCompletedForBuyer(int completedForBuyer) {
        this.completedForBuyer = completedForBuyer;
    }

    public int getItemsCnt() {
        return itemsCnt;
    }

    public void setItemsCnt(int itemsCnt) {
        this.itemsCnt = itemsCnt;
    }

    public int getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(int buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerAvatar() {
        return buyerAvatar;
    }

    public void setBuyerAvatar(String buyerAvatar) {
        this.buyerAvatar = buyerAvatar;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getBuyerDeliveryAddress() {
        return buyerDeliveryAddress;
    }

    public void setBuyerDeliveryAddress(String buyerDeliveryAddress) {
        this.buyerDeliveryAddress = buyerDeliveryAddress;
    }

    public String getBuyerRecipient() {
        return buyerRecipient;
    }

    public void setBuyerRecipient(String buyerRecipient) {
        this.buyerRecipient = buyerRecipient;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantAvatar() {
        return merchantAvatar;
    }

    public void setMerchantAvatar(String merchantAvatar) {
        this.merchantAvatar = merchantAvatar;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this deal.
     */
    public List<Integer> getRating() {
        return rating;
    }

    /**
     * Replaces the list reference. Passing null makes later getRating calls return null and drops
     * the empty-list default.
     */
    public void setRating(List<Integer> rating) {
        this.rating = rating;
    }

    public int getMasterFeedbackCount() {
        return masterFeedbackCount;
    }

    public void setMasterFeedbackCount(int masterFeedbackCount) {
        this.masterFeedbackCount = masterFeedbackCount;
    }

    public String getMasterFeedbackStr() {
        return masterFeedbackStr;
    }

    public void setMasterFeedbackStr(String masterFeedbackStr) {
        this.masterFeedbackStr = masterFeedbackStr;
    }

    public int getBuyerFeedbackCount() {
        return buyerFeedbackCount;
    }

    public void setBuyerFeedbackCount(int buyerFeedbackCount) {
        this.buyerFeedbackCount = buyerFeedbackCount;
    }

    public String getBuyerFeedbackStr() {
        return buyerFeedbackStr;
    }

    public void setBuyerFeedbackStr(String buyerFeedbackStr) {
        this.buyerFeedbackStr = buyerFeedbackStr;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getDeliveryDescription() {
        return deliveryDescription;
    }

    public void setDeliveryDescription(String deliveryDescription) {
        this.deliveryDescription = deliveryDescription;
    }

    public String getCostOfItems() {
        return costOfItems;
    }

    public void setCostOfItems(String costOfItems) {
        this.costOfItems = costOfItems;
    }

    public String getCostOfDelivery() {
        return costOfDelivery;
    }

    public void setCostOfDelivery(String costOfDelivery) {
        this.costOfDelivery = costOfDelivery;
    }

    public String getCostTotal() {
        return costTotal;
    }

    public void setCostTotal(String costTotal) {
        this.costTotal = costTotal;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReturnConditions() {
        return returnConditions;
    }

    public void setReturnConditions(String returnConditions) {
        this.returnConditions = returnConditions;
    }

    public int getIsTermsChanged() {
        return isTermsChanged;
    }

    public void setIsTermsChanged(int isTermsChanged) {
        this.isTermsChanged = isTermsChanged;
    }

    public long getDtDeadline() {
        return dtDeadline;
    }

    public void setDtDeadline(long dtDeadline) {
        this.dtDeadline = dtDeadline;
    }

    public String getTextBlitz() {
        return textBlitz;
    }

    public void setTextBlitz(String textBlitz) {
        this.textBlitz = textBlitz;
    }

    public int getDealProcess() {
        return dealProcess;
    }

    public void setDealProcess(int dealProcess) {
        this.dealProcess = dealProcess;
    }

    /**
     * This is the only accessor for ratingStars. With no setter, its value comes only from
     * deserialization, and it stays 0 when "rating_stars" is missing.
     */
    public int getRatingStars() {
        return ratingStars;
    }
}
