/*
 * Response wrapper for the "get/feedsettings/" endpoint, extending the shared default response
 * type. Gson fills the nested settings object from the JSON "data" key.
 */
package ru.zentevia.core.networking.entities.feed.settings;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/feedsettings/")
public class EntityFeedSettingsData extends EntityDefaultData {

    /**
     * If the "data" key is missing, this stays null and getEntityFeedSettings returns null.
     */
    @SerializedName(value = "data")
    private EntityFeedSettings entityFeedSettings;

    public EntityFeedSettings getEntityFeedSettings() {
        return entityFeedSettings;
    }

    public void setEntityFeedSettings(EntityFeedSettings entityFeedSettings) {
        this.entityFeedSettings = entityFeedSettings;
    }
}
