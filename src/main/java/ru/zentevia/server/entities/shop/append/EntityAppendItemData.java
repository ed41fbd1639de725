/*
 * Response type tagged with url "append/object/".
 */
package ru.zentevia.server.entities.shop.append;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/object/")
public class EntityAppendItemData extends EntityDefaultData {

	/**
	 * The field name matches the JSON key "data", so Gson maps it without an annotation. It is
	 * null when the key is absent.
	 */
	private EntityAppendItem data;

	public EntityAppendItem getData() {
		return data;
	}

	public void setData(EntityAppendItem data) {
		this.data = data;
	}
}
