/*
 * Base response for item listings that maps the JSON "data" key to EntityMasterItems. It carries
 * no url tag of its own, and EntityMasterShopData extends it with one.
 */
package ru.zentevia.server.entities.shop.get;

import ru.zentevia.core.networking.entities.shop.get.EntityMasterItems;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityMasterItemsData extends EntityDefaultData {

	@SerializedName("data")
	private EntityMasterItems entityMasterItems;

	public EntityMasterItems getEntityMasterItems() {
		return entityMasterItems;
	}

	public void setEntityMasterItems(EntityMasterItems entityMasterItems) {
		this.entityMasterItems = entityMasterItems;
	}
}
