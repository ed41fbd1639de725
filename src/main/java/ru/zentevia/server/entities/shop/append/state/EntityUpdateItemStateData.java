/*
 * Response type tagged with url "update/itemstate/". Its "data" key maps to EntityUpdateItemState.
 */
package ru.zentevia.server.entities.shop.append.state;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/itemstate/")
public class EntityUpdateItemStateData extends EntityDefaultData {

	@SerializedName("data")
	private EntityUpdateItemState data = new EntityUpdateItemState();

	public EntityUpdateItemState getData() {
		return data;
	}

	public void setData(EntityUpdateItemState data) {
		this.data = data;
	}

}
