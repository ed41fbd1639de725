/*
 * Contact-list reply tagged with the path get/contacts/, inheriting its whole shape.
 */
package ru.zentevia.server.entities.contacts.get;

import ru.zentevia.server.entities.contacts.EntityContactsData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/contacts/")
public class EntityGetContactData extends EntityContactsData {
}
