/*
 * Wraps EntityAppRatingAccess in the EntityDefaultData envelope for the get/appratingaccess/ path.
 */
package ru.zentevia.server.entities.rate;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/appratingaccess/")
public class EntityAppRatingAccessData extends EntityDefaultData {

	/**
	 * Bound to the data key with no initial value, so it is null when the response omits that key.
	 */
	@SuppressWarnings("UnusedDeclaration")
	@SerializedName("data")
	private EntityAppRatingAccess entityAppRatingAccess;

	public EntityAppRatingAccess getEntityAppRatingAccess() {
		return entityAppRatingAccess;
	}

	public void setEntityAppRatingAccess(EntityAppRatingAccess entityAppRatingAccess) {
		this.entityAppRatingAccess = entityAppRatingAccess;
	}
}
