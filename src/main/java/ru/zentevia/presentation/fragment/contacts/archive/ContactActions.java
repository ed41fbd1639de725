/*
 * Drives the contextual action bar shown while contacts are picked in the contacts list. It keeps
 * the picked contacts in order and shows either the archive or the unarchive item, depending on
 * the current list type. A tap on that item opens a yes/no dialog whose confirm listener sends the
 * request. When the action mode is destroyed it hands back to the owning handler to end selection,
 * and it joins the picked ids for the request.
 */
package ru.zentevia.presentation.fragment.contacts.archive;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.contacts.EntityContact;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.contacts.types.ContactType;

import unnamed.ContactActionsHost;
import unnamed.ContactArchiveClickListener;

class ContactActions implements ActionMode.Callback {
    /**
     * Set by the handler and read only when the menu is created, so a change during selection does
     * not swap the visible item.
     */
    public ContactType type = ContactType.ALL;

    public final ArrayList<EntityContact> selected;
    /**
     * Cast to ContactArchiveHandlerHost wherever it is used, so any other host implementation
     * fails with a ClassCastException.
     */
    public final ContactActionsHost host;

    public ContactActions(ContactActionsHost host) {
        this.selected = new ArrayList<>();
        this.host = host;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.block_contact_menu, menu);

        if (type == ContactType.ARCHIVE) {
            menu.findItem(R.id.unarchive_menu).setVisible(true);
        } else {
            menu.findItem(R.id.archive_menu).setVisible(true);
        }

        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false tells the framework the menu was not changed, so the items stay as set
        // in onCreateActionMode.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        int actionItem = menuItem.getItemId();

        switch (actionItem) {
            case R.id.archive_menu: {
                ContactArchiveHandler handler = ((ContactArchiveHandlerHost) host).handler;
                // The dialog is shown only while the handler has an active action mode; either way
                // the click is reported as handled.
                if (handler.actionMode != null) {
                    Context context = handler.activity;
                    DialogUtils.showTwoButtonDialog(
                            context,
                            null,
                            context.getString(R.string.remove_to_archive_conversation),
                            context.getString(R.string.delete_yes),
                            context.getString(R.string.cancel_no),
                            new ArchiveDialogListener(handler, 0),
                            new ContactArchiveClickListener(handler, 0), true);
                }
                return true;
            }
            case R.id.unarchive_menu: {
                ContactArchiveHandler handler = ((ContactArchiveHandlerHost) host).handler;
                if (handler.actionMode != null) {
                    Context context = handler.activity;
                    DialogUtils.showTwoButtonDialog(
                            context,
                            null,
                            context.getString(R.string.return_from_archive_conversation),
                            context.getString(R.string.delete_yes),
                            context.getString(R.string.cancel_no),
                            new ArchiveDialogListener(handler, 1),
                            new ContactArchiveClickListener(handler, 1),
                            true);
                }
                return true;
            }
        }

        // Unknown items are also reported as handled.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        ((ContactArchiveHandlerHost) host).handler.endSelection();
    }

    /**
     * Joins the picked contacts' ids in list order; for example ids 5, 9 and 12 give "5,9,12", and
     * an empty selection gives an empty result.
     */
    public final String selectedIdsCsv() {
        StringBuilder csv = new StringBuilder();
        boolean first = true;
        for (EntityContact entityContact : selected) {
            if (!first) {
                csv.append(",");
            }
            csv.append(entityContact.getcId());
            first = false;
        }
        return csv.toString();
    }
}
