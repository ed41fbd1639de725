/*
 * Adds no fields to EntityDefaultData; it only tags that shape with the path update/contactnote/.
 */
package ru.zentevia.server.entities.contact.note;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/contactnote/")
public class EntityUpdateContactNoteData extends EntityDefaultData {
}
