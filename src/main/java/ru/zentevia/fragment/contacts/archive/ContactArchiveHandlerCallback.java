/*
 * Lets the contacts screen drive ContactArchiveHandler: read the selection, set the contact type
 * for menu choice, pass clicks, end the mode and report a finished request.
 */
package ru.zentevia.fragment.contacts.archive;

import java.util.List;

import ru.zentevia.fragment.contacts.types.ContactType;
import ru.zentevia.server.entities.contacts.EntityContact;

public interface ContactArchiveHandlerCallback {
    List<EntityContact> getSelectedItemsLink();

    void updateContactType(ContactType contactType);

    void startActionModeIfNeed(int position, EntityContact item);

    void performActionOnClick(int position, EntityContact item);

    void finishActionMode();

    void notifyRequestComplete();
}
