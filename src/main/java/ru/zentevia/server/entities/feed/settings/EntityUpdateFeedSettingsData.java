/*
 * Response for update/feedsettings/; it adds no fields to EntityDefaultData.
 */
package ru.zentevia.server.entities.feed.settings;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/feedsettings/")
public class EntityUpdateFeedSettingsData extends EntityDefaultData {

}
