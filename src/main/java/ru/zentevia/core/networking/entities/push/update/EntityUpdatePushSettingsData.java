/*
 * Response for updating push settings; it adds no fields to EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.push.update;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/pushsettings/")
public class EntityUpdatePushSettingsData extends EntityDefaultData {
}
