/*
 * Wraps EntityAppExpRatingAccess in the EntityDefaultData envelope for the get/appexpratingaccess/
 * path.
 */
package ru.zentevia.server.entities.rate;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/appexpratingaccess/")
public class EntityAppExpRatingAccessData extends EntityDefaultData {

	/**
	 * Bound to the data key and left null when the response lacks it, so callers must check before
	 * reading the payload.
	 */
	@SuppressWarnings("UnusedDeclaration")
	@SerializedName("data")
	private EntityAppExpRatingAccess entityAppExpRatingAccess;

	public EntityAppExpRatingAccess getEntityAppExpRatingAccess() {
		return entityAppExpRatingAccess;
	}

	public void setEntityAppExpRatingAccess(EntityAppExpRatingAccess entityAppExpRatingAccess) {
		this.entityAppExpRatingAccess = entityAppExpRatingAccess;
	}
}
