/*
 * Request operations for the contacts list: load and refresh, set a contact's important flag by
 * position, set archive state for a comma-joined id string, sorted loading and contact type.
 */
package ru.zentevia.fragment.contacts.handler;

import ru.zentevia.fragment.contacts.types.ContactType;

public interface ContactsRequestControllerCallback {
    void updateImportantContactSettings(int position, long cId, boolean addFavoritesSelected);

    void getContacts();

    void refreshContacts();

    void updateArchiveContactSettings(String ids, int addInArchiveSelected);

    void performRequest(boolean reverseSort);

    void updateContactType(ContactType contactType);
}
