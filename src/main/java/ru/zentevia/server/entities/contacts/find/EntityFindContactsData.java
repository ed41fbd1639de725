/*
 * Contact-list reply tagged with the path find/contacts/, with its shape fully inherited from
 * EntityContactsData.
 */
package ru.zentevia.server.entities.contacts.find;

import ru.zentevia.server.entities.contacts.EntityContactsData;

import server.ServerApiEntity;

@ServerApiEntity(url = "find/contacts/")
public class EntityFindContactsData extends EntityContactsData {
}
