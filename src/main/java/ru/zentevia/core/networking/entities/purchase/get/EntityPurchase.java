/*
 * Holds the body of a purchase response as Gson maps it: the purchase, its items, sender, unpaid
 * data, recommendation, changes and both feedbacks. Two accessors derive values. getIsTermsChanged
 * turns the numeric status into a boolean, and canSendReviewToItems decides from the purchase type
 * whether items can be reviewed.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;
import java.util.List;

import ru.zentevia.common.model.common.UnpaidResponse;
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.presentation.fragment.deals.list.types.DealType;

import com.google.gson.annotations.SerializedName;

public class EntityPurchase implements Serializable {

    @SerializedName("file_type")
    private String fileType;
    @SerializedName("item_type")
    private EntityItemType itemType;
    /**
     * Kept as the raw int from "change_purchase_status". getIsTermsChanged treats only 1 as
     * changed, so 0, 2 or any other value reads as false.
     */
    @SerializedName("change_purchase_status")
    private int isTermsChanged;
    @SerializedName("items")
    private List<EntityItemPurchase> items;
    @SerializedName("purchase")
    private EntityPurchaseExtra purchase;
    @SerializedName("recommendation")
    private PersonalRecommendationData recommendationData;
    @SerializedName("sender")
    private EntitySenderData senderData;
    @SerializedName("unpaid_data")
    private UnpaidResponse unpaidData;
    /**
     * Defaults to an empty EntityChangedPurchase, so it can be read even when the response has no
     * "changes" key. Its getConvertedItems then gives an empty map.
     */
    @SerializedName("changes")
    private EntityChangedPurchase changedPurchase = new EntityChangedPurchase();

    @SerializedName("c2c_feedbacks")
    private EntityFeedBack mEntityFeedBacks;

    public EntityChangedPurchase getChangedPurchase() {
        return changedPurchase;
    }

    public EntityFeedBack getEntityFeedBack(){
        return mEntityFeedBacks;
    }

    public String getFileType() {
        return fileType;
    }

    public boolean getIsTermsChanged() {
        return isTermsChanged == 1;
    }

    public EntityItemType getItemType() {
        return itemType;
    }

    public List<EntityItemPurchase> getItems() {
        return items;
    }

    public EntityPurchaseExtra getPurchase() {
        return purchase;
    }

    /**
     * @see ru.zentevia.presentation.fragment.deals.list.types.DealType
     *
     * @return Проверка возможности оставить отзыв по лотам
     */
    public Boolean canSendReviewToItems() {
        // Allowed unless the purchase type equals the code of PERSONAL_ORDER, DESIGNED_MASTER or
        // EXAMPLE. Any other type, including one DealType lacks, allows review. The purchase field
        // must be non-null, since getPurchase is dereferenced directly.
        return getPurchase().getPurchaseType() != DealType.PERSONAL_ORDER.code
                && getPurchase().getPurchaseType() != DealType.DESIGNED_MASTER.code
                && getPurchase().getPurchaseType() != DealType.EXAMPLE.code;
    }

    public PersonalRecommendationData getRecommendationData() {
        return recommendationData;
    }

    public EntitySenderData getSenderData() {
        return senderData;
    }

    public UnpaidResponse getUnpaidData() {
        return unpaidData;
    }

    public void setChangedPurchase(EntityChangedPurchase changedPurchase) {
        this.changedPurchase = changedPurchase;
    }

    public void setEntityFeedBacks(EntityFeedBack entityFeedBack){
        this.mEntityFeedBacks = entityFeedBack;
    }

    public void setIsTermsChanged(int isTermsChanged) {
        this.isTermsChanged = isTermsChanged;
    }

    public void setItemType(EntityItemType itemType) {
        this.itemType = itemType;
    }

    public void setItems(List<EntityItemPurchase> items) {
        this.items = items;
    }

    public void setPurchase(EntityPurchaseExtra purchase) {
        this.purchase = purchase;
    }

    public void setRecommendationData(PersonalRecommendationData recommendationData) {
        this.recommendationData = recommendationData;
    }

    public void setSenderData(EntitySenderData senderData) {
        this.senderData = senderData;
    }

    public void setUnpaidData(UnpaidResponse unpaidData) {
        this.unpaidData = unpaidData;
    }
}
