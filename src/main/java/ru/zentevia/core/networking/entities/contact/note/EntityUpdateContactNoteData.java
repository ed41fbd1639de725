package ru.zentevia.core.networking.entities.contact.note;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

/**
 * Adds no fields, so parsing fills only what EntityDefaultData declares.
 */
public class EntityUpdateContactNoteData extends EntityDefaultData {
}
