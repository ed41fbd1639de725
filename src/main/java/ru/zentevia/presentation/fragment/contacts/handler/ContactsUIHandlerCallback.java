/*
 * Declares the UI updates driven by contact requests. They append or replace list data from an
 * EntityContacts result and remove given items. They also react to action mode starting and
 * finishing, update archive and important selection counts, and inspect the list after the first
 * load.
 */
package ru.zentevia.presentation.fragment.contacts.handler;

import java.util.List;

import ru.zentevia.core.networking.entities.contacts.EntityContact;
import ru.zentevia.core.networking.entities.contacts.EntityContacts;

public interface ContactsUIHandlerCallback
{
    void updateList(EntityContacts entityContacts);
    void refreshList(EntityContacts entityContacts);
    void removeSelectedItemsFromList(List<EntityContact> itemsForRemove);
    void notifyStartActionMode();
    void notifyFinishActionMode();
    void notifyItemChanged(int selectedCountForArchive);
    void updateContactImportant(int importantCount, int selectedCountForImportant );

    void detectListStateAfterFirstLoading(EntityContacts entityContacts);
}
