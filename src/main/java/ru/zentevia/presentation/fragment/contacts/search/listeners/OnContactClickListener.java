/*
 * Opens the chat screen for one contact when its row is clicked. The constructor casts the given
 * Activity to MainActivity, so it must be handed a MainActivity or it throws ClassCastException.
 * On click, the contact's new-message count is set to zero, the contact's ids and name and the
 * caller's source string go into a Bundle, and a ChatFragment built from that Bundle is added
 * through the activity.
 */
package ru.zentevia.presentation.fragment.contacts.search.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.contacts.EntityContact;
import ru.zentevia.presentation.fragment.chat.ChatFragment;
import ru.zentevia.presentation.fragment.contacts.ContactsFragment;
import ru.zentevia.presentation.fragment.contacts.search.ContactsAdapter;

public class OnContactClickListener implements View.OnClickListener {

    public final EntityContact contact;
    public final ContactsAdapter adapter;
    public final String source;
    public final MainActivity mainActivity;

    public OnContactClickListener(Activity activity, ContactsAdapter contactsAdapter, EntityContact entityContact, String source) {
        mainActivity = (MainActivity) activity;
        adapter = contactsAdapter;
        contact = entityContact;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        contact.setNewMsgs(0);

        Bundle bundle = new Bundle();
        bundle.putLong("contact_id", contact.getcId());
        bundle.putLong("user_id", contact.getContactId());
        bundle.putString("person_name", contact.getContactName());
        // share_url is put with a null value, so the key is present in the bundle but holds
        // nothing.
        bundle.putString("share_url", null);
        bundle.putString(ContactsFragment.ON_SEARCH_RESULT_TAG, source);
        ChatFragment fragment = ChatFragment.Companion.newInstance(bundle);
        mainActivity.addFragment(fragment);
    }
}
