/*
 * Runs multi-select for the contacts list and routes plain taps to a chat. startSelection begins
 * an AppCompat action mode, and later taps toggle contacts in the shared ContactActions list and
 * refresh the title count. Removing the last contact, or destroying the mode, ends selection and
 * turns the adapter's selection mode off. Outside selection a tap opens the service chat or a chat
 * fragment built from the contact. The fragment must be a ContactsFragment, because its UI handler
 * and arguments are read through a cast.
 */
package ru.zentevia.presentation.fragment.contacts.archive;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.contacts.EntityContact;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.chat.ChatFragment;
import ru.zentevia.presentation.fragment.contacts.ContactsFragment;
import ru.zentevia.presentation.fragment.contacts.adapter.ContactsAdapter;
import ru.zentevia.presentation.fragment.contacts.handler.ContactsUIHandler;
import ru.zentevia.presentation.fragment.contacts.types.ContactType;
import ru.zentevia.presentation.fragment.serviceChat.ServiceChatFragment;

import unnamed.ContactArchiveListener;

public class ContactArchiveHandler {
    public final ContactArchiveListener listener;
    public final MainActivity activity;
    public final Fragment fragment;
    /**
     * Holds the progress dialog that ArchiveDialogListener shows when a request is sent.
     */
    public ProgressDialog progressDialog;
    /**
     * Its host wraps this handler, so the action callbacks can reach back to it.
     */
    public final ContactActions actions = new ContactActions(new ContactArchiveHandlerHost(this));

    public ContactArchiveHandler(Fragment fragment, ContactArchiveListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        // Read once here, so the fragment must already be attached to a MainActivity when the
        // handler is built.
        this.activity = (MainActivity) fragment.getActivity();
    }

    //action mode
    public ActionMode actionMode;

    public void endSelection() {
        if (actionMode == null) return;
        actions.selected.clear();
        ActionMode mode = actionMode;
        // Cleared before finish, whose onDestroyActionMode calls back here, and so a later
        // startSelection can begin a new action mode.
        actionMode = null;
        mode.finish();
        ContactsUIHandler uiHandler = ((ContactsFragment) this.fragment).uiHandler;
        ContactsAdapter adapter = uiHandler.getAdapter();
        adapter.setSelectionMode(false);
        adapter.notifyDataSetChanged();
    }

    public void startSelection(EntityContact contact) {
        // A second call while a mode is active leaves the current selection unchanged.
        if (actionMode != null) return;
        actionMode = activity.startSupportActionMode(actions);

        actions.selected.clear();
        // The pressed contact becomes the only selected one, and the title shows a count of 1.
        actions.selected.add(contact);
        actionMode.setTitle(String.format(fragment.getString(R.string.actionmode_multiselect_selected), 1));
        ContactsUIHandler uiHandler = ((ContactsFragment) this.fragment).uiHandler;
        ContactsAdapter adapter = uiHandler.getAdapter();
        adapter.setSelectionMode(true);
        adapter.notifyDataSetChanged();
    }

    public void onItemClick(int position, EntityContact contact) {
        if (actionMode != null) {
            // Special users cannot be selected; tapping one in selection mode does nothing.
            if (!contact.isSpecialUser()) {
                // Membership uses the contact's equals, so a tap adds the contact, or removes it
                // if it is already picked.
                if (!actions.selected.contains(contact)) {
                    actions.selected.add(contact);
                } else {
                    actions.selected.remove(contact);
                }
                ContactsUIHandler uiHandler = ((ContactsFragment) this.fragment).uiHandler;
                uiHandler.getAdapter().notifyItemChanged(position);
                int selcnt = actions.selected.size();
                actionMode.setTitle(String.format(fragment.getString(R.string.actionmode_multiselect_selected),
                        selcnt));
                if (actions.selected.isEmpty()) {
                    // Unselecting the last contact closes the action mode.
                    endSelection();
                }
            }
        } else {
            ContactsFragment contactsFragment = ((ContactsFragment) this.fragment);
            Bundle bundle = new Bundle();
            if (contact.isSpecialUser()) {
                NavigationEvent.navigateTo(new ServiceChatFragment());
                // Special users open the service chat, and the bundle is not used.
                return;
            }
            bundle.putLong("contact_id", contact.getcId());
            bundle.putLong("user_id", contact.getContactId());
            bundle.putString("person_name", contact.getContactName());
            bundle.putString("share_url", contactsFragment.getShareUrl());
            String argumentKey = ContactsFragment.ON_SEARCH_RESULT_TAG;
            String argumentValue = "";
            // Passes the fragment's search tag argument on, or an empty value when the fragment
            // has no arguments.
            if (contactsFragment.getArguments() != null) {
                argumentValue = contactsFragment.requireArguments().getString(argumentKey, "");
            }
            bundle.putString(argumentKey, argumentValue);
            ChatFragment chatFragment = ChatFragment.Companion.newInstance(bundle);
            // activity is the fragment's MainActivity, read at construction.
            activity.addFragment(chatFragment);
        }
    }

    public ArrayList<EntityContact> getSelectedContacts() {
        // Returns the live list, so callers see the current selection and can change it.
        return actions.selected;
    }

    public void setContactType(ContactType type) {
        actions.type = type;
    }
}
