/*
 * Message-search reply that reuses the contact-list shape of EntityContactsData under the path
 * find/messages/.
 */
package ru.zentevia.server.entities.contacts.search;

import ru.zentevia.server.entities.contacts.EntityContactsData;

import server.ServerApiEntity;

@ServerApiEntity(url = "find/messages/")
public class EntityFindMessagesData extends EntityContactsData {
}
