/*
 * Declares a collection of contacts with membership checks, adding, removing, clearing, and size
 * and emptiness queries. It also holds a contact type setting and a method that turns the contents
 * into a request string.
 */
package ru.zentevia.presentation.fragment.contacts.archive;

import java.util.List;

import ru.zentevia.core.networking.entities.contacts.EntityContact;
import ru.zentevia.presentation.fragment.contacts.types.ContactType;

interface ContactActionsCallback
{

    void updateContactType(ContactType contactType);

    boolean contains(EntityContact entityContact);

    void addItem(EntityContact entityContact);

    void removeItem(EntityContact entityContact);

    void clear();

    String buildStringForRequest();

    List<EntityContact> getItems();

    boolean isEmpty();

    int size();

    ContactActions get();

}
