package ru.zentevia.core.networking.entities.feed.settings;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import unnamed.AlternateKey;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/feedsettings/")
public class EntityFeedSettingsData extends EntityDefaultData {

    @AlternateKey(value = "data")
    private EntityFeedSettings entityFeedSettings;

    public EntityFeedSettings getEntityFeedSettings() {
        return entityFeedSettings;
    }

    public void setEntityFeedSettings(EntityFeedSettings entityFeedSettings) {
        this.entityFeedSettings = entityFeedSettings;
    }
}
