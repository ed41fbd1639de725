/*
 * Holds a purchase's changed cost texts, comment, terms and item list as Gson reads them from
 * JSON. getConvertedItems offers the same items keyed by id through a map it builds from the list
 * on its first call.
 */
package ru.zentevia.server.entities.purchase.get;

import ru.zentevia.core.networking.entities.purchase.get.EntityChangedItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EntityChangedPurchase implements Serializable {
	@SerializedName("cost_of_items_changes")
	private String costOfItems;
	@SerializedName("cost_of_delivery_changes")
	private String costOfDelivery;
	@SerializedName("cost_total_changes")
	private String costTotal;
	/**
	 * Unlike the cost fields, this key is camel case, so the JSON must use changesComment exactly.
	 */
	@SerializedName("changesComment")
	private String comment;
	/**
	 * Without SerializedName these two fields use their own names as JSON keys under Gson's
	 * default naming.
	 */
	private String purchaseTerms;
	private List<EntityChangedItem> items;
	private  HashMap<Integer, EntityChangedItem> changedItemMap;

	/**
	 * Starting with an empty list lets getConvertedItems return an empty map when the JSON has no
	 * items key.
	 */
	public EntityChangedPurchase() {
		items = new ArrayList<>();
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

	public String getPurchaseTerms() {
		return purchaseTerms;
	}

	public void setPurchaseTerms(String purchaseTerms) {
		this.purchaseTerms = purchaseTerms;
	}

	public List<EntityChangedItem> getItems() {
		return items;
	}

	public void setItems(List<EntityChangedItem> items) {
		this.items = items;
	}

	/**
	 * The map is built once on the first call and then reused, so items set or added later never
	 * reach it. Duplicate ids keep the last item: ids 3, 5, 3 give two entries, with 3 pointing at
	 * the third item. A null list on the first call throws NullPointerException.
	 */
	public HashMap<Integer, EntityChangedItem> getConvertedItems() {
		if(changedItemMap == null) {
			changedItemMap = new HashMap<>();
			for(EntityChangedItem item : items) {
				changedItemMap.put(item.getId(), item);
			}
		}
		return changedItemMap;
	}
}
