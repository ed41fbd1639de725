/*
 * Wraps EntityAppSettings in the EntityDefaultData envelope for the get/appsettings/ path.
 */
package ru.zentevia.server.entities.rate;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/appsettings/")
public class EntityAppSettingsData extends EntityDefaultData {

	/**
	 * Preset to an empty instance, so a missing data key leaves both flags reading false rather
	 * than giving a null settings object.
	 */
	@SerializedName("data")
	private EntityAppSettings entityAppSettings = new EntityAppSettings();

	public EntityAppSettings getEntityAppSettings() {
		return entityAppSettings;
	}

	public void setEntityAppSettings(EntityAppSettings entityAppSettings) {
		this.entityAppSettings = entityAppSettings;
	}
}
