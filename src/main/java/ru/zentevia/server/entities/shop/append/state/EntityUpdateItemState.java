/*
 * Holds the cross-posting block sent under "cross" for an item-state response.
 */
package ru.zentevia.server.entities.shop.append.state;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.shop.append.EntityCrossPostingInfo;

public class EntityUpdateItemState {

	@SerializedName("cross")
	private EntityCrossPostingInfo entityCrossPostingInfo = new EntityCrossPostingInfo();

	public EntityCrossPostingInfo getEntityCrossPostingInfo() {
		return entityCrossPostingInfo;
	}

	public void setEntityCrossPostingInfo(
			EntityCrossPostingInfo entityCrossPostingInfo) {
		this.entityCrossPostingInfo = entityCrossPostingInfo;
	}

}
