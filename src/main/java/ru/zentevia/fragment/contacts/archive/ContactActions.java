/*
 * Keeps the contacts picked during a contextual action mode and acts as that mode's menu callback.
 * The selection lives in one ArrayList, so insertion order is kept and the request string follows
 * it. The contact type must be set through updateContactType before the mode is created, because
 * onCreateActionMode reads it to choose which of two archive entries to show. Taps on those
 * entries, and the end of the mode, are passed to the Listener given at construction.
 */
package ru.zentevia.fragment.contacts.archive;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.contacts.types.ContactType;
import ru.zentevia.server.entities.contacts.EntityContact;

class ContactActions implements ActionMode.Callback, ContactActionsCallback {

    private final Listener listener;
    /**
     * Plain ArrayList, so addItem accepts duplicates and removeItem drops the first equal element;
     * ContactArchiveHandler calls contains before adding.
     */
    private final List<EntityContact> items;

    /**
     * ALL by default, so the menu shows set_archive unless ARCHIVE is set before the mode is
     * created.
     */
    private ContactType contactType = ContactType.ALL;

    protected ContactActions(Listener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    @Override
    public void updateContactType(ContactType contactType) {
        this.contactType = contactType;
    }

    @Override
    public List<EntityContact> getItems() {
        return items;
    }

    @Override
    public void addItem(EntityContact item) {
        items.add(item);
    }

    @Override
    public void removeItem(EntityContact item) {
        items.remove(item);
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public boolean contains(EntityContact item) {
        return items.contains(item);
    }

    @Override
    public String buildStringForRequest() {
        StringBuilder builder = new StringBuilder();
        boolean flagStart = true;
        for (EntityContact item : items) {
            if (!flagStart) {
                builder.append(",");
            }
            builder.append(item.getcId());
            flagStart = false;
        }
        return builder.toString();
    }

    @Override
    public ContactActions get() {
        return this;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.contacts_context_menu, menu);
        // Visibility is set after inflation, when the menu items exist for findItem to return.
        initMenuByContactType(menu);
        return true;
    }

    /**
     * ARCHIVE shows set_from_archive; every other type, including the default ALL, shows
     * set_archive.
     */
    private void initMenuByContactType(Menu menu) {
        if (contactType == ContactType.ARCHIVE) {
            menu.findItem(R.id.set_from_archive).setVisible(true);
        } else {
            menu.findItem(R.id.set_archive).setVisible(true);
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false tells the framework that nothing in the menu changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Any other item id is ignored, but true is still returned, so the click counts as
        // handled.
        switch (menuItem.getItemId()) {
            case R.id.set_archive:
                listener.onAddContactInArchiveItemClick();
                break;
            case R.id.set_from_archive:
                listener.onRemoveContactFromArchiveItemClick();
                break;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Runs however the mode closes, including the framework's own close, so the handler can
        // clear its state.
        listener.onActionModeFinished();
    }

    interface Listener {
        void onAddContactInArchiveItemClick();

        void onRemoveContactFromArchiveItemClick();

        void onActionModeFinished();
    }
}
