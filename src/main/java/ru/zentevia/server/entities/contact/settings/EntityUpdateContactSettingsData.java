/*
 * Reuses EntityDefaultData unchanged, tagged with the path update/contact/ through the annotation.
 */
package ru.zentevia.server.entities.contact.settings;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/contact/")
public class EntityUpdateContactSettingsData extends EntityDefaultData {

}
