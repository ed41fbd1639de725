/*
 * Wraps EntitySocialReg in the EntityDefaultData envelope for the socialregistration path, which
 * unlike the other paths has no trailing slash.
 */
package ru.zentevia.server.entities.registration.social;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "socialregistration")
public final class EntitySocialRegData extends EntityDefaultData {

	/**
	 * With no setter, this is filled only from the data key and is null when that key is missing.
	 */
	@SerializedName("data")
	private EntitySocialReg entitySocialReg;

	public EntitySocialReg getEntitySocialReg() {
		return entitySocialReg;
	}
}
