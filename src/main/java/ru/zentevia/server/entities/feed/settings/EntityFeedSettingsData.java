/*
 * Response wrapper for get/feedsettings/. On top of EntityDefaultData it carries the settings
 * object read from the data key, which stays null if the response has no data.
 */
package ru.zentevia.server.entities.feed.settings;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/feedsettings/")
public class EntityFeedSettingsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityFeedSettings entityFeedSettings;

    public EntityFeedSettings getEntityFeedSettings() {
        return entityFeedSettings;
    }

    public void setEntityFeedSettings(EntityFeedSettings entityFeedSettings) {
        this.entityFeedSettings = entityFeedSettings;
    }
}
