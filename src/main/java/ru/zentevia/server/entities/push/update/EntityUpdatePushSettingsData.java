/*
 * Marks the update/pushsettings/ response, which carries only the fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.server.entities.push.update;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/pushsettings/")
public class EntityUpdatePushSettingsData extends EntityDefaultData {}
