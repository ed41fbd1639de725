/*
 * Gson-mapped payload with an object id from "object_id", an integer republic value and
 * cross-posting details read from the "cross" key.
 */
package ru.zentevia.server.entities.shop.append;

import com.google.gson.annotations.SerializedName;

public class EntityAppendItem {

	@SerializedName("object_id")
	private long objectId;
	private int republic;
	@SerializedName("cross")
	private EntityCrossPostingInfo entityCrossPostingInfo = new EntityCrossPostingInfo();
	
	public long getObjectId() {
		return objectId;
	}
	public int getRepublic() {
		return republic;
	}
	public EntityCrossPostingInfo getEntityCrossPostingInfo() {
		return entityCrossPostingInfo;
	}
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}
	public void setRepublic(int republic) {
		this.republic = republic;
	}
	public void setEntityCrossPostingInfo(
			EntityCrossPostingInfo entityCrossPostingInfo) {
		this.entityCrossPostingInfo = entityCrossPostingInfo;
	}
}
