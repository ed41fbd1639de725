/*
 * Runs the contextual action bar for contacts multi-selected in the adapter, moving the selection
 * into or out of the archive. A long-press listener starts the mode with this callback,
 * onCreateActionMode stores the mode, and row taps report the selection size through
 * updateCounter. Either menu action asks for confirmation first. Confirming sends the selected
 * contact ids to the server, and on success those contacts are removed from the adapter and the
 * mode ends.
 */
package ru.zentevia.fragment.contacts.search.listeners;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.contacts.search.ContactsAdapter;
import ru.zentevia.fragment.contacts.types.ContactProperty;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.entities.contact.settings.EntityUpdateContactSettingsData;
import ru.zentevia.server.entities.contacts.EntityContact;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class ContactsActions implements ActionMode.Callback {

    /**
     * These are sent as "value" for the archive property: 0 takes contacts out and 1 puts them in.
     * IN_ARCHIVE also picks which toast is shown.
     */
    private static final int FROM_ARCHIVE = 0;
    private static final int IN_ARCHIVE = 1;
    private Fragment fragment;
    private MainActivity owner;
    private ActionMode actionMode;
    private ContactsAdapter adapter;
    private PrepareCall mUpdateContactCall;

    public void updateCounter(int counter) {
        // Relies on actionMode having been stored by onCreateActionMode. Zero selected ends the
        // mode. Otherwise the title shows the count, for example counter_selected formatted with
        // 3.
        if (counter == 0) {
            actionMode.finish();
            adapter.closeMenu();
        } else {
            actionMode.setTitle(String.format(owner.getString(R.string.counter_selected), counter));
        }
    }

    public ContactsActions(ContactsAdapter adapter, Fragment fragment) {
        this.fragment = fragment;
        // The cast requires the fragment's host activity to be MainActivity.
        this.owner = (MainActivity) fragment.getActivity();
        this.adapter = adapter;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.contacts_context_menu, menu);
        this.actionMode = mode;
        // Returning true lets the mode start. The archive items are revealed afterwards by the
        // long-click listener.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false means nothing is changed on re-preparation, so item visibility set after
        // creation stays as it is.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.set_archive:
                setContactArchive(mode);
                return true;
            case R.id.set_from_archive:
                removeContactArchive(mode);
                return true;
            default:
                // Unknown items are still reported as handled, so no other handler receives them.
                return true;
        }
    }

    private void removeContactArchive(ActionMode mode) {
        // Confirming sends the update. Declining ends the mode and closes the adapter's menu
        // without any request.
        DialogUtils.INSTANCE.showConfirmationMessage(owner, R.string.confirmation_message_remove_archive,
                (dialog, which) -> updateContact(mode, FROM_ARCHIVE),
                (dialog, which) -> {
                    mode.finish();
                    adapter.closeMenu();
                });
    }

    private void setContactArchive(ActionMode mode) {
        DialogUtils.INSTANCE.showConfirmationMessage(owner, R.string.confirmation_message_add_archive,
                (dialog, which) -> updateContact(mode, IN_ARCHIVE),
                (dialog, which) -> {
                    mode.finish();
                    adapter.closeMenu();
                });
    }

    private void updateContact(ActionMode mode, final int value) {
        // Only the latest call is kept, and it is the one cancel() stops.
        mUpdateContactCall = ServerApi.request(createBundle(value),
                new OnServerApiResponseListener<EntityUpdateContactSettingsData>(fragment) {
                    @Override
                    public void onResponse(EntityUpdateContactSettingsData entityUpdateContactSettingsData, ResponseType responseType) {
                        applyContactsSettings(mode, value);
                    }

                    @Override
                    public void onError(ServerApiException exception, String errorMessage) {

                    }
                });
    }

    private Bundle createBundle(final int value) {
        StringBuilder builder = new StringBuilder();
        // Joins the selected contacts' ids with commas. Ids 12 and 7 give "12,7,", and the
        // trailing comma is cut below to leave "12,7".
        for (EntityContact position : adapter.getSelectPositions()) {
            builder.append(position.getcId()).append(",");
        }
        Bundle bundle = new Bundle();
        bundle.putString("c_id", builder.delete(builder.length() - 1, builder.length()).toString());
        bundle.putInt("value", value);
        bundle.putString("property", ContactProperty.ARCHIVE.getValue());
        return bundle;
    }

    private void applyContactsSettings(ActionMode mode, int value) {
        ContextExtKt.toastShort(owner,
                value == IN_ARCHIVE ? R.string.contacts_moved_archive : R.string.contacts_restore_archive);
        // The contacts are removed from the list shown now, since after archiving or restoring
        // they no longer belong to it.
        for (EntityContact item : adapter.getSelectPositions()) {
            adapter.remove(item);
        }
        mode.finish();
        adapter.closeMenu();
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Runs however the mode ends, including the back button, so the adapter's selection menu
        // is closed in every case.
        adapter.closeMenu();

    }

    public void cancel() {
        if (mUpdateContactCall != null) {
            mUpdateContactCall.cancel();
        }
    }
}
