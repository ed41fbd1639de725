/*
 * Holds the flat details of one purchase as Gson reads them from JSON: ids, status codes, buyer
 * and merchant contacts, boolean flags such as isDpd and isSdek, track numbers, deadlines,
 * feedback summaries, history and cost text. Each field matches the key in its SerializedName or,
 * lacking one, its own field name. Values are kept as sent, with no parsing, arithmetic or
 * cross-checks. The only logic is a few getters that turn null into an empty string, a
 * changed-terms getter that tests for 1, and boxed flags that start as false.
 */
package ru.zentevia.server.entities.purchase.get;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EntityPurchaseExtra implements Serializable {
	/**
	 * getServiceTrackNumber and getServicePostCaption return an empty string in place of null, so
	 * callers need no null check. This field has no setter, so only JSON fills it.
	 */
	@SerializedName("service_track_number")
	private String serviceTrackNumber;
	@SerializedName("service_caption")
	private String servicePostCaption;
    /**
     * Kept as text exactly as sent, with no arithmetic on it. getInsuranceCost returns an empty
     * string when the key is missing.
     */
    @SerializedName("insurance_cost")
    private String insuranceCost;
    /**
     * Primitive flag that is false when the key is absent. Its setter is named
     * setFromDeliverModule, so a search for the field name will not find it.
     */
    @SerializedName("from_delivery_module")
    private boolean fromDeliveryModule;
	/**
	 * Returned raw by getReturnConditions, so it is null when the key is missing, unlike the
	 * guarded rule texts.
	 */
	@SerializedName("return_conditions")
	private String returnConditions;
	/**
	 * getBoxberryRules replaces null with an empty string. boxberryTrackNumber below has no such
	 * guard and can be returned as null.
	 */
	@SerializedName("boxberry_rules")
	private String boxberryRules;
	@SerializedName("boxberry_track_number")
	private String boxberryTrackNumber;
	/**
	 * Stored as a long, but setPurchaseId takes an int, so values set from code cannot pass
	 * 2147483647. Gson can still fill the full long range from JSON.
	 */
	@SerializedName("purchase_id")
	private long purchaseId;
	/**
	 * Filled from key c_id and exposed as getcId and setcId.
	 */
	@SerializedName("c_id")
	private int cId;
	/**
	 * These three are numeric codes kept as sent; nothing in this class interprets their values.
	 */
	@SerializedName("process_type")
	private int processType;
	@SerializedName("purchase_type")
	private int purchaseType;
	@SerializedName("purchase_status")
	private int purchaseStatus;
	/**
	 * Held as ints, so any whole number from JSON fits, and no getter here maps them to true or
	 * false.
	 */
	@SerializedName("completed_for_merchant")
	private int completedForMerchant;
	@SerializedName("completed_for_buyer")
	private int completedForBuyer;
	@SerializedName("master_feedback_str")
	private String masterFeedbackStr;
	/**
	 * Filled only from the key spelled master_feedback_coun; a key named master_feedback_count
	 * would leave it 0.
	 */
	@SerializedName("master_feedback_coun")
	private int masterFeedbackCount;
	@SerializedName("buyer_feedback_str")
	private String buyerFeedbackStr;
	/**
	 * Same exact-key rule as the master count: only buyer_feedback_coun fills this field.
	 */
	@SerializedName("buyer_feedback_coun")
	private int buyerFeedbackCount;
	/**
	 * A count supplied by the server; nothing checks it against the item list held by
	 * EntityPurchase.
	 */
	@SerializedName("items_cnt")
	private int itemsCnt;
	/**
	 * Buyer contact fields are raw strings, null when their keys are absent, and their getters
	 * return them unchanged.
	 */
	@SerializedName("buyer_id")
	private int buyerId;
	@SerializedName("buyer_name")
	private String buyerName;
	@SerializedName("buyer_address")
	private String buyerAddress;
	@SerializedName("buyer_deliveryaddress")
	private String buyerDeliveryAddress;
	@SerializedName("buyer_recipient")
	private String buyerRecipient;
	@SerializedName("buyer_phone")
	private String buyerPhone;
	@SerializedName("buyer_avatar")
	private String buyerAvatar;
	/**
	 * Merchant fields follow the same rule as the buyer ones, except that merchantAccountType is
	 * an int code left uninterpreted.
	 */
	@SerializedName("merchant_id")
	private int merchantId;
	@SerializedName("merchant_name")
	private String merchantName;
	@SerializedName("merchant_address")
	private String merchantAddress;
	@SerializedName("merchant_avatar")
	private String merchantAvatar;
	/**
	 * Returned raw by getTrackNumber, so it may be null. Only showTrackNumber below says whether
	 * to display it.
	 */
	@SerializedName("track_number")
	private String trackNumber;
	/**
	 * These flags have getters but no setters, so only JSON sets them, and each defaults to false.
	 * Gson reads them from JSON true or false or a string it parses; a numeric value would fail
	 * the read.
	 */
	@SerializedName("show_track_number")
	private boolean showTrackNumber;
	@SerializedName("is_dpd")
	private boolean isDpd;
	@SerializedName("is_russian_post")
	private boolean isRussianPost;
	/**
	 * The key is_cdek fills the field named isSdek, which getter isSdek returns.
	 */
	@SerializedName("is_cdek")
	private boolean isSdek;
	@SerializedName("merchant_account_type")
	private int merchantAccountType;
	/**
	 * title, puid, date, sex and the other unannotated fields take their JSON keys from their
	 * field names.
	 */
	private String title;
	private String puid;
	@SerializedName("small_img_url")
	private String smallImgUrl;
	private String date;
	/**
	 * A list of strings kept as sent, null when the key is absent. Nothing here averages or
	 * converts it.
	 */
	@SerializedName("rating")
	private List<String> rating;
	private String sex;

	/**
	 * Read-only from outside: getLastVisit exists but no setter, so only JSON fills it.
	 */
	@SerializedName("last_visit")
	private String lastVisit;


	/**
	 * The two deadline strings are stored as sent. Nothing parses or compares them, and
	 * missDeadline is read from its own key rather than derived from them.
	 */
	@SerializedName("dt_deadline")
	private String mDtDeadline;

	@SerializedName("dt_deadline_f")
	private String mDtDeadlineF;

    /**
     * Read from puid_orig and kept apart from puid; neither is derived from the other.
     */
    @SerializedName("puid_orig")
    private String mPuidOrig;

	/**
	 * getLogoUrl never returns null: a missing logo_logist yields an empty string.
	 */
	@SerializedName("logo_logist")
	private String logoUrl;

	/**
	 * Boxed and preset to false, so an absent key leaves false. An explicit JSON null or
	 * setMissDeadline(null) stores null, and a caller that unboxes it then gets
	 * NullPointerException.
	 */
	@SerializedName("miss_deadline")
	private Boolean missDeadline = false;

	public String getLogoUrl() {
		return logoUrl == null ? "" : logoUrl;
	}

	/**
	 * Although declared among the methods, this is still a Gson field, read from processing_time
	 * and 0 when absent.
	 */
	@SerializedName("processing_time")
	private int processTime;

	public int getProcessTime() {
		return processTime;
	}

	public void setProcessTime(int processTime) {
		this.processTime = processTime;
	}

	public String getTrackNumber() {
		return trackNumber;
	}

	/**
	 * Tells whether trackNumber is meant to be shown. It is only set from JSON, since there is no
	 * setter.
	 */
	public boolean isShowTrackNumber() {
		return showTrackNumber;
	}

	public void setTrackNumber(String trackNumber) {
		this.trackNumber = trackNumber;
	}

	public boolean isFromDeliveryModule() {
		return fromDeliveryModule;
	}

	public String getInsuranceCost() {
		return insuranceCost == null ? "" : insuranceCost;
	}

	public void setFromDeliverModule(boolean fromDeliveryModule){
		this.fromDeliveryModule = fromDeliveryModule;
	}

	public String getBoxberryRules() {
		return boxberryRules == null ? "" : boxberryRules;
	}

	public void setBoxberryRules(String boxberryRules) {
		this.boxberryRules = boxberryRules;
	}

	public String getServiceTrackNumber() {
		return serviceTrackNumber == null ? "" : serviceTrackNumber;
	}

	public String getServicePostCaption() {
		return servicePostCaption == null ? "" : servicePostCaption;
	}

	public void setServicePostCaption(String servicePostCaption) {
		this.servicePostCaption = servicePostCaption;
	}

	/**
	 * Unguarded: returns null when boxberry_track_number is missing, unlike getServiceTrackNumber.
	 */
	public String getBoxberryTrackNumber() {
		return boxberryTrackNumber;
	}

	public boolean isRussianPost() {
		return isRussianPost;
	}

	public boolean isSdek() {
		return isSdek;
	}

	public boolean isDpd() {
		return isDpd;
	}

	public void setBoxberryTrackNumber(String boxberryTrackNumber) {
		this.boxberryTrackNumber = boxberryTrackNumber;
	}

    public void setPuidOrig(String mPuidOrig) {
        this.mPuidOrig = mPuidOrig;
    }

    public String getPuidOrig() {
        return mPuidOrig;
    }

	// История покупки, если таковая имеется
	@SerializedName("history")
	private List<String> mHistory;

	/**
	 * Returns the stored list itself, which is null when history is absent. setHistory replaces
	 * the whole list.
	 */
	public List<String> getHistory() {return mHistory;}

	public void setHistory(List<String> history) {mHistory = history;}

	public String getDtDeadline() {
		return mDtDeadline;
	}

	public String getDtDeadlineF() {
		return mDtDeadlineF;
	}

	public Boolean getMissDeadline() {
		return missDeadline;
	}

	public void setMissDeadline(Boolean missDeadline) {
		this.missDeadline = missDeadline;
	}

	public void setDtDeadline(String dtDeadline) {
		this.mDtDeadline = dtDeadline;
	}

	public void setDtDeadlineF(String dtDeadlineF) {
		this.mDtDeadlineF = dtDeadlineF;
	}

	/**
	 * Payment and delivery values and their descriptions are plain strings with no fallback, so
	 * each getter may return null.
	 */
	private String payment;
	@SerializedName("payment_description")
	private String paymentDescription;
	private String delivery;
	@SerializedName("delivery_description")
	private String deliveryDescription;
	/**
	 * The costs are text as sent; this class neither sums them nor checks costTotal against the
	 * other two.
	 */
	@SerializedName("cost_of_items")
	private String costOfItems;
	@SerializedName("cost_of_delivery")
	private String costOfDelivery;
	@SerializedName("cost_total")
	private String costTotal;
	/**
	 * Plain strings under their own names as keys, returned unchanged and possibly null.
	 */
	private String comment;
	/**
	 * getServiceRules turns null into an empty string. There is no setter, so only JSON sets it.
	 */
	@SerializedName("service_rules")
	private String serviceRules;
	private String description;
	/**
	 * Read from purchase_changed, independent of EntityPurchase's change_purchase_status.
	 * getIsTermsChanged maps 1 to true and 0, 2 or an absent key to false.
	 */
	@SerializedName("purchase_changed")
	private int isTermsChanged;
	private String discount;
	/**
	 * Boxed and preset to false, like missDeadline; isConnectedOnlineOrder returns the Boolean
	 * itself, so a stored null reaches the caller.
	 */
	@SerializedName("is_connected_online_order")
	private Boolean connectedOnlineOrder = false;

	public long getPurchaseId() {
		return purchaseId;
	}

	/**
	 * The int argument widens into the long field, so this setter can never store a value above
	 * the int range.
	 */
	public void setPurchaseId(int purchaseId) {
		this.purchaseId = purchaseId;
	}

	public int getcId() {
		return cId;
	}

	public void setcId(int cId) {
		this.cId = cId;
	}

	public int getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(int purchaseType) {
		this.purchaseType = purchaseType;
	}

	public int getProcessType() {
		return processType;
	}

	public void setProcessType(int processType) {
		this.processType = processType;
	}

	public int getPurchaseStatus() {
		return purchaseStatus;
	}

	public void setPurchaseStatus(int purchaseStatus) {
		this.purchaseStatus = purchaseStatus;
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

	public int getMerchantAccountType() {
		return merchantAccountType;
	}

	public void setMerchantAccountType(int merchantAccountType) {
		this.merchantAccountType = merchantAccountType;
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

	public List<String> getRating() {
		return rating;
	}

	public void setRating(List<String> rating) {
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

	public void setIsTermsChanged(int isTermsChanged) {
		this.isTermsChanged = isTermsChanged;
	}

	/**
	 * Compares with 1 exactly: a server value of 2 or -1 still yields false.
	 */
	public boolean getIsTermsChanged() {
		return isTermsChanged == 1;
	}

	public String getSex() {
		return sex;
	}

	public String getLastVisit() {
		return lastVisit;
	}

	public String getDiscount() {
		return discount;
	}

	/**
	 * Returns a boxed Boolean, not a boolean, so callers must handle null if the JSON sent null or
	 * the setter stored it.
	 */
	public Boolean isConnectedOnlineOrder() {
		return connectedOnlineOrder;
	}

	public void setConnectedOnlineOrder(Boolean connectedOnlineOrder) {
		this.connectedOnlineOrder = connectedOnlineOrder;
	}

	/**
	 * Same empty-string fallback as getLogoUrl and getInsuranceCost, so the result is never null.
	 */
	public String getServiceRules() {
		return serviceRules == null ? "" : serviceRules;
	}
}
