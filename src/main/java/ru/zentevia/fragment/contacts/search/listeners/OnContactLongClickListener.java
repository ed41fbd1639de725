/*
 * Starts contact multi-selection on a long press of a row, but only when no action mode is active
 * yet. It starts the support action mode with a new ContactsActions callback and reveals the
 * archive or unarchive item according to the adapter's contact type. It then selects the pressed
 * row and stores the mode and callback in the adapter for later taps.
 */
package ru.zentevia.fragment.contacts.search.listeners;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.contacts.search.ContactsAdapter;
import ru.zentevia.fragment.contacts.types.ContactType;
import ru.zentevia.server.entities.contacts.EntityContact;

public class OnContactLongClickListener implements View.OnLongClickListener {

    private Fragment fragment;
    private Activity owner;
    private ContactsAdapter adapter;
    private EntityContact rowItem;

    public OnContactLongClickListener(Fragment fragment, ContactsAdapter adapter, EntityContact rowItem) {
        this.fragment = fragment;
        this.owner = fragment.getActivity();
        this.adapter = adapter;
        this.rowItem = rowItem;
    }

    private void changeActionsMenu(ActionMode mode) {
        // Only one item is made visible: the archive list offers restore, and any other type
        // offers archive.
        if (adapter.getContactType().equals(ContactType.ARCHIVE)) {
            MenuItem item = mode.getMenu().findItem(R.id.set_from_archive);
            item.setVisible(true);
        } else {
            MenuItem item = mode.getMenu().findItem(R.id.set_archive);
            item.setVisible(true);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.getActionMode() != null) {
            // During an existing selection the long press is left unconsumed.
            return false;
        } else {
            ContactsActions actions = new ContactsActions(adapter, fragment);
            // startSupportActionMode calls onCreateActionMode, which inflates the menu and stores
            // the mode, so the menu lookup and updateCounter below can use them.
            ActionMode mode = ((AppCompatActivity) owner).startSupportActionMode(actions);
            changeActionsMenu(mode);
            adapter.getSelectPositions().add(rowItem);
            v.setBackgroundResource(R.drawable.button_selected_default_pressing);
            // With one row selected, the title shows a count of 1.
            actions.updateCounter(adapter.getSelectPositions().size());
            // Stored last, because row click listeners check the adapter's action mode to choose
            // between selecting and opening a chat.
            adapter.setActionMode(mode);
            adapter.setActions(actions);
            return true;
        }
    }
}
