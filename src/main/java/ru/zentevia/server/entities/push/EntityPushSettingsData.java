/*
 * Wraps the push settings in the response envelope from EntityDefaultData, tagged through
 * ServerApiEntity with the get/pushsettings/ path.
 */
package ru.zentevia.server.entities.push;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/pushsettings/")
public class EntityPushSettingsData extends EntityDefaultData {

	/**
	 * Filled from the JSON data object and left null when the response has no data key.
	 */
	@SerializedName("data")
	private EntityPushSettings entityPushSettings;

	public EntityPushSettings getEntityPushSettings() {
		return entityPushSettings;
	}

	public void setEntityPushSettings(EntityPushSettings entityPushSettings) {
		this.entityPushSettings = entityPushSettings;
	}
}
