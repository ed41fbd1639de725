/*
 * Response model for "update/feedsettings/" that declares nothing beyond EntityDefaultData's own
 * fields.
 */
package ru.zentevia.core.networking.entities.feed.settings;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/feedsettings/")
public class EntityUpdateFeedSettingsData extends EntityDefaultData {
}
