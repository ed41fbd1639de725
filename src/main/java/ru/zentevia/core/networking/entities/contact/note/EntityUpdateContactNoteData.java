/*
 * Response model for "update/contactnote/" that adds no fields, so only what EntityDefaultData
 * declares is parsed.
 */
package ru.zentevia.core.networking.entities.contact.note;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/contactnote/")
public class EntityUpdateContactNoteData extends EntityDefaultData {
}
