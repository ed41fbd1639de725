/*
 * Annotates a default payload with url get/purchase/ and wraps the EntityPurchase read from the
 * JSON key data. It is null when that key is absent.
 */
package ru.zentevia.server.entities.purchase.get;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/purchase/")
public class EntityPurchaseData extends EntityDefaultData {
	@SerializedName("data")
	private EntityPurchase entityPurchase;

	public EntityPurchase getEntityPurchase() {
		return entityPurchase;
	}

	public void setEntityPurchase(EntityPurchase entityPurchase) {
		this.entityPurchase = entityPurchase;
	}
}
