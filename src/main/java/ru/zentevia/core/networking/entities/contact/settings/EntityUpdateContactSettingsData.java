/*
 * Response model tagged "update/contact/" that declares no fields of its own and relies wholly on
 * EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.contact.settings;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/contact/")
public class EntityUpdateContactSettingsData extends EntityDefaultData {
}
