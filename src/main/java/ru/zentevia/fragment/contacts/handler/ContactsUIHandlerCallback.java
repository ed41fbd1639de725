/*
 * UI updates for the contacts screen: apply loaded or refreshed results, drop selected contacts,
 * set an important state at a position, redraw one item, report action mode start and end, and
 * check list state after the first load.
 */
package ru.zentevia.fragment.contacts.handler;

import java.util.List;

import ru.zentevia.server.entities.contacts.EntityContact;
import ru.zentevia.server.entities.contacts.EntityContacts;

public interface ContactsUIHandlerCallback {
    void updateList(EntityContacts result);

    void refreshList(EntityContacts result);

    void removeSelectedItemsFromList(List<EntityContact> selectedItems);

    void updateContactImportant(int position, int importantState);

    void notifyFinishActionMode();

    void notifyStartActionMode();

    void detectListStateAfterFirstLoading(EntityContacts result);

    void notifyItemChanged(int position);
}
