/*
 * Starts a support action mode over the contacts list on a long press. The host activity is read
 * from the fragment once, when the listener is built, and is cast to AppCompatActivity on every
 * press. The fragment must therefore be attached to an AppCompatActivity at construction. Each
 * press creates a new ContactsActions, built from the adapter and fragment, as the mode's
 * callback.
 */
package ru.zentevia.presentation.fragment.contacts.search.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.zentevia.core.networking.entities.contacts.EntityContact;
import ru.zentevia.presentation.fragment.contacts.search.ContactsAdapter;
import ru.zentevia.presentation.fragment.contacts.types.ContactType;

public class OnContactLongClickListener implements View.OnLongClickListener {

    public final Fragment fragment;
    public final FragmentActivity activity;
    public final ContactsAdapter adapter;

    public OnContactLongClickListener(Fragment f, ContactsAdapter contactsAdapter, EntityContact entityContact) {
        fragment = f;
        activity = f.getActivity();
        adapter = contactsAdapter;
    }

    @Override
    public final boolean onLongClick(View v) {
        ContactsAdapter contactsAdapter = adapter;
        ContactsActions action = new ContactsActions(contactsAdapter, fragment);
        FragmentActivity activity = this.activity;
        ((AppCompatActivity) activity).startSupportActionMode(action);

        ContactType type = ContactType.ALL;
        // Returning true marks the long press as handled, so no ordinary click follows it.
        return true;
    }
}
