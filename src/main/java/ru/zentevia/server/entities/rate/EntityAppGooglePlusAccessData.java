/*
 * Wraps EntityAppGooglePlusAccess in the EntityDefaultData envelope for the get/appgplusaccess/
 * path.
 */
package ru.zentevia.server.entities.rate;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/appgplusaccess/")
public class EntityAppGooglePlusAccessData extends EntityDefaultData {

	/**
	 * Starts as an empty instance, so when the response has no data key, getData returns flags
	 * that are all 0 instead of null.
	 */
	private EntityAppGooglePlusAccess data = new EntityAppGooglePlusAccess();

	public EntityAppGooglePlusAccess getData() {
		return data;
	}

	public void setData(EntityAppGooglePlusAccess data) {
		this.data = data;
	}
}
