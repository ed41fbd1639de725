/*
 * Gives the selection store and request-string builder of ContactActions as an interface; get
 * returns the concrete object for use as the action mode callback.
 */
package ru.zentevia.fragment.contacts.archive;

import java.util.List;

import ru.zentevia.fragment.contacts.types.ContactType;
import ru.zentevia.server.entities.contacts.EntityContact;

interface ContactActionsCallback {
    void updateContactType(ContactType contactType);

    List<EntityContact> getItems();

    void addItem(EntityContact item);

    void removeItem(EntityContact item);

    void clear();

    int size();

    boolean isEmpty();

    boolean contains(EntityContact item);

    String buildStringForRequest();

    ContactActions get();
}
