/*
 * Models one fetched purchase as Gson fills it from JSON: details in EntityPurchaseExtra, the item
 * list, both feedbacks, a file type, proposed changes and a changed-terms flag. Only changes is
 * created up front, so the other object fields are null when their keys are missing.
 */
package ru.zentevia.server.entities.purchase.get;

import ru.zentevia.core.networking.entities.purchase.get.EntityItemPurchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EntityPurchase implements Serializable {
	@SerializedName("file_type")
	private String fileType;
	@SerializedName("c2c_feedbacks")
	private EntityFeedBack mEntityFeedBacks;
	private EntityPurchaseExtra purchase;
	/**
	 * Raw int from change_purchase_status. getIsTermsChanged is true only for 1, so 0, 2 or an
	 * absent key all give false.
	 */
	@SerializedName("change_purchase_status")
	private int isTermsChanged;
	@SerializedName("changes")
	private EntityChangedPurchase changedPurchase = new EntityChangedPurchase();
	private List<EntityItemPurchase> items;

	public String getFileType() {
		return fileType;
	}

	public EntityPurchaseExtra getPurchase() {
		return purchase;
	}

	public void setPurchase(EntityPurchaseExtra purchase) {
		this.purchase = purchase;
	}

	public List<EntityItemPurchase> getItems() {
		return items;
	}

	public void setItems(List<EntityItemPurchase> items) {
		this.items = items;
	}

	public EntityFeedBack getEntityFeedBack() {
		return mEntityFeedBacks;
	}

	public void setEntityFeedBacks(EntityFeedBack entityFeedBacks) {
		mEntityFeedBacks = entityFeedBacks;
	}

	public boolean getIsTermsChanged() {
		return isTermsChanged == 1;
	}

	public void setIsTermsChanged(int isTermsChanged) {
		this.isTermsChanged = isTermsChanged;
	}

	public EntityChangedPurchase getChangedPurchase() {
		return changedPurchase;
	}

	public void setChangedPurchase(EntityChangedPurchase changedPurchase) {
		this.changedPurchase = changedPurchase;
	}
}
