/*
 * Dialog button listener whose stored action code alone decides the outcome; the dialog and the
 * clicked button index are ignored. Codes 0 and 2 ask the contacts actions to update the contact
 * for the current action mode, passing 0 or 1. Code 1 and every other code close the action mode
 * and clear the adapter's selection.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;

import ru.zentevia.presentation.fragment.contacts.search.listeners.ContactsActions;

public final class ContactsActionsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ActionMode mode;
    public final ContactsActions actions;

    public ContactsActionsClickListener(ActionMode actionMode, ContactsActions contactsActions, int i) {
        this.action = i;
        this.mode = actionMode;
        this.actions = contactsActions;
    }

    /**
     * Same as the other constructor with the first two arguments swapped; both fill the same three
     * fields.
     */
    public ContactsActionsClickListener(ContactsActions contactsActions, ActionMode actionMode, int i) {
        this.action = i;
        this.actions = contactsActions;
        this.mode = actionMode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        ContactsActions contactsActions = this.actions;
        ActionMode actionMode = this.mode;
        switch (action) {
            case 0: {
                // reading the field makes sure the class is initialized
                int classInit = ContactsActions.$r8$clinit;
                contactsActions.updateContact(actionMode, 0);
                break;
            }
            case 1: {
                int classInit = ContactsActions.$r8$clinit;
                // Ends the contextual mode and then drops the selected items; the default branch
                // does the same, so any code other than 0 and 2 behaves like 1.
                actionMode.finish();
                contactsActions.adapter.clearSelection();
                break;
            }
            case 2: {
                int classInit = ContactsActions.$r8$clinit;
                contactsActions.updateContact(actionMode, 1);
                break;
            }
            default: {
                int classInit = ContactsActions.$r8$clinit;
                actionMode.finish();
                contactsActions.adapter.clearSelection();
                break;
            }
        }
    }
}
