package ru.zentevia.presentation.fragment.contacts.archive;

import java.util.List;

import ru.zentevia.core.networking.entities.contacts.EntityContact;
import ru.zentevia.presentation.fragment.contacts.types.ContactType;

/**
 * Declares the contact archive handler's hooks. They react to item clicks with a position and
 * contact, and switch contact type. They also expose a list of selected contacts, end action mode
 * and report that a request finished.
 */
public interface ContactArchiveHandlerCallback
{

    void startActionModeIfNeed(int position, EntityContact entityContact);

    void performActionOnClick(int position, EntityContact entityContact);

    void updateContactType(ContactType contactType);

    List<EntityContact> getSelectedItemsLink();

    void finishActionMode();

    void notifyRequestComplete();

}
