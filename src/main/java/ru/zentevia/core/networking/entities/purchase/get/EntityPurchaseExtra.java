/*
 * Holds one purchase's detail record as read from JSON by Gson. Each field is bound to a key by
 * @SerializedName, so a Java name and its key can differ, as with purchase_changed landing in
 * isTermsChanged and logo_logist in logoUrl. Plain getters hand values out unchanged, a few text
 * getters turn null into an empty string, and setters let other code fill or patch an instance
 * after or instead of parsing. Nested parts such as the track-number annotation, commission
 * blocks, bonus data and prompt block are separate classes held by reference. The class is
 * Serializable, so Java serialization succeeds only if every object held in its fields is
 * serializable too.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor and sets fields by
 * reflection, so the initializers further down run first and remain for any key missing from the
 * JSON; getter and setter names play no part in parsing.
 */
public class EntityPurchaseExtra implements Serializable {

    /**
     * Money amounts here and in the delivery, discount and total fields stay strings exactly as
     * the JSON gave them; nothing in this class parses, rounds or adds them.
     */
    @SerializedName("cost_of_items")
    private String costOfItems;

    @SerializedName("c_id")
    private int cId;

    // Служебные поля. Могут быть равны null
    public EntityTrackNumberAnnotation getEntityTrackNumberAnnotation() {
        return entityTrackNumberAnnotation;
    }

    public String getDeliveryDescription() {
        return deliveryDescription;
    }

    public String getGradeDiscountHint() {
        return gradeDiscountHint;
    }

    /**
     * Parsed as a nested object whose markers each carry an action id and data; with the key
     * absent this stays null, as no initializer is set.
     */
    @SerializedName("entity_track_number_annotation")
    private EntityTrackNumberAnnotation entityTrackNumberAnnotation;

    @SerializedName("track_number")
    private String trackNumber;

    @SerializedName("cost_of_delivery")
    private String costOfDelivery;

    @SerializedName("cost_grade_discount")
    private String costGradeDiscount;

    @SerializedName("grade_discount_hint")
    private String gradeDiscountHint;

    /**
     * The key logo_logist fills logoUrl, so search by the key, not the field name, when tracing
     * the JSON; getLogoUrl maps null to an empty string.
     */
    @SerializedName("logo_logist")
    private String logoUrl;

    @SerializedName("delivery")
    private String delivery;

    @SerializedName("cost_total")
    private String costTotal;

    /**
     * puid and puid_orig are separate keys; setPuid changes only this field, and mPuidOrig keeps
     * whatever was parsed or set through setPuidOrig.
     */
    @SerializedName("puid")
    private String puid;

    @SerializedName("payment_description")
    private String paymentDescription;

    public String getTextTotal() {
        return textTotal;
    }

    @SerializedName("text_total")
    private String textTotal;

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    @SerializedName("small_img_url")
    private String smallImgUrl;

    public String getMerchantAddress() {
        return merchantAddress;
    }


    @SerializedName("merchant_address")
    private String merchantAddress;

    public String getSex() {
        return sex;
    }

    @SerializedName("sex")
    private String sex;

    public String getBuyerRecipient() {
        return buyerRecipient;
    }

    @SerializedName("buyer_recipient")
    private String buyerRecipient;

    public long getPurchaseId() {
        return purchaseId;
    }

    /**
     * Declared long, so ids beyond the int range parse without loss.
     */
    @SerializedName("purchase_id")
    private long purchaseId;

    public int getBuyerId() {
        return buyerId;
    }

    @SerializedName("buyer_id")
    private int buyerId;

    @SerializedName("delivery_description")
    private String deliveryDescription;

    @SerializedName("discount")
    private String discount;

    public long getC2cPc() {
        return c2cPc;
    }

    @SerializedName("c2c_pc")
    private long c2cPc;

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public int getItemsCnt() {
        return itemsCnt;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public String getPuid() {
        return puid;
    }

    public String getPuidOrig() {return mPuidOrig;}

    public int getcId() {
        return cId;
    }

    /**
     * getRating hands out this same list object rather than a copy, so a caller that edits it
     * changes this instance; it is null when the key is missing.
     */
    @SerializedName("rating")
    private List<String> rating;


    public String getDelivery() {
        return delivery;
    }

    /**
     * Raw integers from the JSON; no meaning is attached to their values in this class, and both
     * stay 0 when their keys are absent.
     */
    @SerializedName("completed_for_buyer")
    private int completedForBuyer;
    @SerializedName("completed_for_merchant")
    private int completedForMerchant;

    public PromptBlockData getPromptBlockData() {
        return promptBlockData;
    }

    /**
     * The key is prompt_text, but the value is read into PromptBlockData by that class's own
     * mapping, not kept as a plain string.
     */
    @SerializedName("prompt_text")
    private PromptBlockData promptBlockData;

    @SerializedName("purchase_status")
    private int purchaseStatus;

    public boolean isShowTrackNumber() {
        return showTrackNumber;
    }

    @SerializedName("show_track_number")
    private boolean showTrackNumber;

    /**
     * Two deadline keys, dt_deadline and dt_deadline_f, kept as unparsed strings; each has its own
     * getter and setter, and this class never keeps them in step.
     */
    @SerializedName("dt_deadline")
    private String mDtDeadline;

    @SerializedName("dt_deadline_f")
    private String mDtDeadlineF;

    @SerializedName("return_conditions")
    private String returnConditions;

    @SerializedName("items_cnt")
    private int itemsCnt;

    public String getItemType() {
        return itemType;
    }

    @SerializedName("title")
    private String title;

    @SerializedName("puid_orig")
    private String mPuidOrig;

    @SerializedName("item_type")
    private String itemType;

    public int getMerchantAccountType() {
        return merchantAccountType;
    }

    @SerializedName("merchant_account_type")
    private int merchantAccountType;

    /**
     * Returns an empty string in place of null, so callers can use the text directly;
     * getServiceRules, getInsuranceCost, getLogoUrl, getServiceTrackNumber and
     * getServicePostCaption follow the same rule.
     */
    public String getBoxberryRules() {
        return boxberryRules != null ? boxberryRules : "";
    }

    public String getServiceRules() {
        return serviceRules != null ? serviceRules : "";
    }

    public String getInsuranceCost() {
        return insuranceCost != null ? insuranceCost : "";
    }

    public String getLogoUrl() {
        return logoUrl != null ? logoUrl : "";
    }

    public String getServiceTrackNumber() {
        return serviceTrackNumber != null ? serviceTrackNumber : "";
    }

    /**
     * Unlike the rule getters around it, this one passes null through when bottom_service_rules
     * was missing.
     */
    public String getBottomServiceRules() {
        return bottomServiceRules;
    }

    @SerializedName("boxberry_rules")
    private String boxberryRules;

    @SerializedName("service_rules")
    private String serviceRules;

    @SerializedName("insurance_cost")
    private String insuranceCost;

    @SerializedName("bottom_service_rules")
    private String bottomServiceRules;

    public String getServicePostCaption() {
        return servicePostCaption != null ? servicePostCaption : "";
    }

    /**
     * The key service_caption feeds servicePostCaption; its getter maps null to an empty string,
     * but setServicePostCaption can still store null.
     */
    @SerializedName("service_caption")
    private String servicePostCaption;


    @SerializedName("service_track_number")
    private String serviceTrackNumber;

    public String getYandexGoLink() {
        return yandexGoLink;
    }

    @SerializedName("yandexgo_link")
    private String yandexGoLink;

    public boolean isRussianPost() { return isRussianPost; }

    /**
     * One of four independent carrier flags; nothing here keeps them exclusive, so several can be
     * true together, and each is false when its key is absent.
     */
    @SerializedName("is_russian_post")
    private boolean isRussianPost;

    public boolean isSdek() { return isSdek; }

    /**
     * The field name and its key are spelled differently, so look for the key string when matching
     * this flag to the JSON.
     */
    @SerializedName("is_cdek")
    private boolean isSdek;

    public boolean isYandex() { return isYandex; }

    @SerializedName("is_yandex")
    private boolean isYandex;

    public boolean isDpd() { return isDpd; }

    @SerializedName("is_dpd")
    private boolean isDpd;

    /**
     * Plain getter with no null fallback, unlike getServiceTrackNumber.
     */
    public String getBoxberryTrackNumber() {
        return boxberryTrackNumber;
    }

    @SerializedName("boxberry_track_number")
    private String boxberryTrackNumber;

    public String getYandexMetaShipLink() {
        return yandexMetaShipLink;
    }

    /**
     * Field name and key differ here too; the getter returns null when the key is absent.
     */
    @SerializedName("yandex_delivery_tracking_link")
    private String yandexMetaShipLink;

    public int getBuyerFeedbackCount() {
        return buyerFeedbackCount;
    }

    /**
     * The key ends in "coun", as does master_feedback_coun. Keep that spelling in SerializedName when
     * renaming the field.
     */
    @SerializedName("buyer_feedback_coun")
    private int buyerFeedbackCount;

    public int getMasterFeedbackCount() {
        return masterFeedbackCount;
    }

    @SerializedName("master_feedback_coun")
    private int masterFeedbackCount;

    public String getBuyerFeedbackStr() {
        return buyerFeedbackStr;
    }

    @SerializedName("buyer_feedback_str")
    private String buyerFeedbackStr;

    /**
     * Returns the Boolean wrapper, which can be null; unboxing it in an if or a boolean assignment
     * throws NullPointerException when it is.
     */
    public Boolean isConnectedOnlineOrder() {
        return connectedOnlineOrder;
    }

    /**
     * The false initializer only covers a missing key; a JSON null, or
     * setConnectedOnlineOrder(null), leaves null here.
     */
    @SerializedName("is_connected_online_order")
    private Boolean connectedOnlineOrder = false;

    public Boolean getMissDeadline() {
        return missDeadline;
    }
    /**
     * Same as connectedOnlineOrder: false unless the key is present, and null if the JSON value or
     * a setter argument is null.
     */
    @SerializedName("miss_deadline")
    private Boolean missDeadline = false;

    public String getExtensionDeadlineButtonText() {
        return extensionDeadlineButtonText;
    }

    /**
     * Starts as an empty string so a missing key yields ""; a JSON null or a null setter argument
     * still replaces it with null.
     */
    @SerializedName("extension_deadline_button")
    private String extensionDeadlineButtonText = "";


    public boolean isFromDeliveryModule() {
        return fromDeliveryModule;
    }

    /**
     * Written by setFromDeliverModule, whose name drops the y, so a search for
     * setFromDeliveryModule finds nothing.
     */
    @SerializedName("from_delivery_module")
    private boolean fromDeliveryModule;


    public String getBuyerAvatar() {
        return buyerAvatar;
    }

    @SerializedName("buyer_avatar")
    private String buyerAvatar;

    public boolean isForceShowAddTrackNumberBtn() {
        return forceShowAddTrackNumberBtn;
    }


    @SerializedName("force_show_add_tracknumber_btn")
    private boolean forceShowAddTrackNumberBtn = false;

    public PurchaseCommissionData getCommission() {
        return commission;
    }

    /**
     * commission, loyalty_commission and moneybox share the PurchaseCommissionData shape, a cost
     * string plus help; each of the three is null when its key is missing.
     */
    @SerializedName("commission")
    private PurchaseCommissionData commission;

    public PurchaseCommissionData getLoyaltyCommissionData() {
        return loyaltyCommissionData;
    }

    @SerializedName("loyalty_commission")
    private PurchaseCommissionData loyaltyCommissionData;

    public int getCompletedForMerchant() { return completedForMerchant;}

    public String getDescription() {
        return description;
    }

    @SerializedName("description")
    private String description;

    /**
     * Returns the stored list itself; changes by callers show up here, and null comes back when
     * history was not in the JSON.
     */
    public List<String> getHistory() { return mHistory; }

    @SerializedName("history")
    private List<String> mHistory;


    public String getComment() {
        return comment;
    }

    @SerializedName("comment")
    private String comment;


    /**
     * Spent and accrued bonuses use the same AccrualBonusesData type under different keys, so the
     * type alone does not tell them apart; only the key decides which field is filled.
     */
    @SerializedName("bonus_spent")
    private AccrualBonusesData spentBonuses;

    @SerializedName("bonus_accrual")
    private AccrualBonusesData accrualBonuses;

    public String getMerchantName() {
        return merchantName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    @SerializedName("merchant_name")
    private String merchantName;

    @SerializedName("merchant_id")
    private int merchantId;

    public String getCostOfDelivery() {
        return costOfDelivery;
    }

    public String getPayment() {
        return payment;
    }

    @SerializedName("payment")
    private String payment;

    @SerializedName("last_visit")
    private String lastVisit;

    public String getLastVisit() {
        return lastVisit;
    }

    public String getDate() {
        return date;
    }

    @SerializedName("date")
    private String date;

    /**
     * buyer_deliveryaddress and buyer_address are two separate keys and fields; setting one never
     * touches the other.
     */
    @SerializedName("buyer_deliveryaddress")
    private String buyerDeliveryAddress;

    public String getBuyerDeliveryAddress() {
        return buyerDeliveryAddress;
    }

    @SerializedName("master_feedback_str")
    private String masterFeedbackStr;

    public String getMasterFeedbackStr() {
        return masterFeedbackStr;
    }

    @SerializedName("merchant_avatar")
    private String merchantAvatar;

    public String getMerchantAvatar() {
        return merchantAvatar;
    }

    @SerializedName("buyer_address")
    private String buyerAddress;

    @SerializedName("buyer_name")
    private String buyerName;

    @SerializedName("buyer_phone")
    private String buyerPhone;

    /**
     * purchase_type, process_type and processing_time stay as raw ints; no mapping to named values
     * happens in this class, and absent keys leave 0.
     */
    @SerializedName("purchase_type")
    private int purchaseType;

    /**
     * purchase_changed is stored as the raw int; getIsTermsChanged turns it into a boolean.
     */
    @SerializedName("purchase_changed")
    private int isTermsChanged;

    @SerializedName("process_type")
    private int processType;

    @SerializedName("processing_time")
    private int processTime;

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public AccrualBonusesData getAccrualBonuses() {
        return accrualBonuses;
    }

    public AccrualBonusesData getSpentBonuses() {
        return spentBonuses;
    }

    public PurchaseCommissionData getMoneybox() {
        return moneybox;
    }

    @SerializedName("moneybox")
    private PurchaseCommissionData moneybox;

    public String getCostOfItems() {
        return costOfItems;
    }

    public String getCostTotal() {
        return costTotal;
    }

    public String getBuyerName() {
        return buyerName;
    }

    /**
     * Only exactly 1 counts as changed: 1 gives true, while 0, 2 and -1 all give false, since the
     * test is equality, not non-zero.
     */
    public boolean getIsTermsChanged() {
        return isTermsChanged == 1;
    }

    /**
     * Takes the raw int rather than a boolean, so callers must pass 1 for the getter to report
     * true.
     */
    public void setIsTermsChanged(int isTermsChanged) {
        this.isTermsChanged = isTermsChanged;
    }

    public List<String> getRating() {
        return rating;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public int getProcessTime() {
        return processTime;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public String getReturnConditions() {
        return returnConditions;
    }

    public int getProcessType() {
        return processType;
    }

    public String getTitle() {
        return title;
    }

    public int getCompletedForBuyer() {
        return completedForBuyer;
    }

    public String getCostGradeDiscount() {
        return costGradeDiscount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDtDeadline() {
        return mDtDeadline;
    }

    public String getDtDeadlineF() {
        return mDtDeadlineF;
    }

    /**
     * Changes only trackNumber; serviceTrackNumber and the other track-number field are separate
     * and keep their values.
     */
    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setCostOfDelivery(String costOfDelivery) {
        this.costOfDelivery = costOfDelivery;
    }

    public void setCostTotal(String costTotal) {
        this.costTotal = costTotal;
    }

    /**
     * Stores the given list by reference, so the caller and getRating share one list afterwards.
     */
    public void setRating(List<String> rating) {
        this.rating = rating;
    }

    public void setCompletedForBuyer(int completedForBuyer) {
        this.completedForBuyer = completedForBuyer;
    }

    public void setCompletedForMerchant(int completedForMerchant) {
        this.completedForMerchant = completedForMerchant;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public void setBuyerDeliveryAddress(String buyerDeliveryAddress) {
        this.buyerDeliveryAddress = buyerDeliveryAddress;
    }

    public void setFromDeliverModule(boolean isDeliveryEnabled) {
        this.fromDeliveryModule = isDeliveryEnabled;
    }

    public void setDeliveryDescription(String deliveryDescription) {
        this.deliveryDescription = deliveryDescription;
    }

    public void setCostGradeDiscount(String costGradeDiscount) {
        this.costGradeDiscount = costGradeDiscount;
    }

    public void setGradeDiscountHint(String gradeDiscountHint) {
        this.gradeDiscountHint = gradeDiscountHint;
    }

    public void setBuyerId(int buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerAvatar(String buyerAvatar) {
        this.buyerAvatar = buyerAvatar;
    }

    public void setBuyerFeedbackCount(int buyerFeedbackCount) {
        this.buyerFeedbackCount = buyerFeedbackCount;
    }

    public void setBuyerFeedbackStr(String buyerFeedbackStr) {
        this.buyerFeedbackStr = buyerFeedbackStr;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantAvatar(String merchantAvatar) {
        this.merchantAvatar = merchantAvatar;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemsCnt(int itemsCnt) {
        this.itemsCnt = itemsCnt;
    }

    public void setMasterFeedbackCount(int masterFeedbackCount) {
        this.masterFeedbackCount = masterFeedbackCount;
    }

    public void setMasterFeedbackStr(String masterFeedbackStr) {
        this.masterFeedbackStr = masterFeedbackStr;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setTextTotal(String textTotal) {
        this.textTotal = textTotal;
    }

    public void setPuidOrig(String puidOrig) {
        this.mPuidOrig = puidOrig;
    }

    /**
     * The int argument widens to the long field, so values past the int range reach purchaseId
     * only through parsing.
     */
    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setServicePostCaption(String servicePostCaption) {
        this.servicePostCaption = servicePostCaption;
    }

    /**
     * Accepts null, which getMissDeadline then returns as is.
     */
    public void setMissDeadline(Boolean missDeadline) {
        this.missDeadline = missDeadline;
    }

    public void setExtensionDeadlineButtonText(String extensionDeadlineButtonText) {
        this.extensionDeadlineButtonText = extensionDeadlineButtonText;
    }

    public void setBuyerRecipient(String buyerRecipient) {
        this.buyerRecipient = buyerRecipient;
    }

    public void setDtDeadline(String deadline) {
        this.mDtDeadline = deadline;
    }

    public void setDtDeadlineF(String deadline) {
        this.mDtDeadlineF = deadline;
    }

    public void setMerchantAccountType(int merchantAccountType) {
        this.merchantAccountType = merchantAccountType;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public void setBoxberryTrackNumber(String boxberryTrackNumber) {
        this.boxberryTrackNumber = boxberryTrackNumber;
    }

    public void setBoxberryRules(String boxberryRules) {
        this.boxberryRules = boxberryRules;
    }

    public void setC2cPc(long c2cPc) {
        this.c2cPc = c2cPc;
    }


    public void setYandexGoLink(String yandexGoLink) {
        this.yandexGoLink = yandexGoLink;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    /**
     * The only carrier flag with a setter; the other three change only through deserialization.
     */
    public void setYandex(boolean yandex) {
        isYandex = yandex;
    }


    public void setYandexMetaShipLink(String yandexMetaShipLink) {
        this.yandexMetaShipLink = yandexMetaShipLink;
    }

    public void setSpentBonuses(AccrualBonusesData spentBonuses) {
        this.spentBonuses = spentBonuses;
    }


    public void setAccrualBonuses(AccrualBonusesData accrualBonuses) {
        this.accrualBonuses = accrualBonuses;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCostOfItems(String costOfItems) {
        this.costOfItems = costOfItems;
    }

    /**
     * Stores the given object by reference; later edits to it through its own setters show in this
     * purchase too.
     */
    public void setMoneybox(PurchaseCommissionData moneybox) {
        this.moneybox = moneybox;
    }
    public void setCommission(PurchaseCommissionData commission) {
        this.commission = commission;
    }
    public void setLoyaltyCommissionData(PurchaseCommissionData loyaltyCommissionData) {
        this.loyaltyCommissionData = loyaltyCommissionData;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setConnectedOnlineOrder(Boolean connectedOnlineOrder) {
        this.connectedOnlineOrder = connectedOnlineOrder;
    }

    /**
     * Stores the caller's list itself, so the caller and getHistory share one list afterwards.
     */
    public void setHistory(List<String> history) {
        this.mHistory = history;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public void setProcessTime(int processTime) {
        this.processTime = processTime;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }

    public void setPromptBlockData(PromptBlockData promptBlockData) {
        this.promptBlockData = promptBlockData;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setReturnConditions(String returnConditions) {
        this.returnConditions = returnConditions;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
