/*
 * Declares the contact request operations: loading and refreshing contacts, updating archive and
 * important settings, switching contact type, and a general request with a flag for setting the
 * refreshing indicator.
 */
package ru.zentevia.presentation.fragment.contacts.handler;

import ru.zentevia.presentation.fragment.contacts.types.ContactType;

public interface ContactsRequestControllerCallback
{
    void getContacts();
    void refreshContacts();
    /**
     * Contact ids arrive as one String and the delete setting as an int, unlike the typed ids of
     * the important update below.
     */
    void updateArchiveContactSettings(String contactsId, int deleteContact);
    void updateImportantContactSettings(int userId, long idContact, boolean important);
    void updateContactType(ContactType contactType);

    void performRequest(final boolean needSetRefreshing);
}
