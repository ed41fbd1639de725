/*
 * Handles a tap on a contact row. While the adapter holds an action mode, the tap toggles the
 * contact in the selection and updates the selected count. Otherwise it clears the contact's
 * unread count and opens the chat with that contact.
 */
package ru.zentevia.fragment.contacts.search.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ru.zentevia.R;
import ru.zentevia.fragment.chat.ChatFragment;
import ru.zentevia.fragment.contacts.ContactsFragment;
import ru.zentevia.fragment.contacts.search.ContactsAdapter;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.entities.contacts.EntityContact;

public class OnContactClickListener implements View.OnClickListener {

    private MainActivity owner;
    private EntityContact contact;
    private ContactsAdapter adapter;
    private String onSearchResultTag;

    public OnContactClickListener(Activity owner, ContactsAdapter adapter, EntityContact contact, String onSearchResultTag) {
        this.owner = (MainActivity) owner;
        this.adapter = adapter;
        this.contact = contact;
        this.onSearchResultTag = onSearchResultTag;
    }

    @Override
    public void onClick(View view) {
        // A stored action mode means multi-selection is active, so the tap selects instead of
        // navigating.
        if (adapter.getActionMode() != null) {
            detectContactState(view);
            // updateCounter ends the mode when the last selected contact is removed.
            adapter.getActions().updateCounter(adapter.getSelectPositions().size());
        } else {
            // The unread count is cleared locally before the chat opens, so the row no longer
            // shows as unread.
            contact.setNewMsgs(0);
            openChatFragment();
        }
    }

    private void detectContactState(View view) {
        if (adapter.getSelectPositions().contains(contact)) {
            adapter.getSelectPositions().remove(contact);
            // A deselected row goes back to the unread or the plain background, depending on
            // newMsgs.
            view.setBackgroundResource(contact.getNewMsgs() > 0 ? R.drawable.button_unread_default_pressing
                    : R.drawable.button_white_default_pressing);
        } else {
            adapter.getSelectPositions().add(contact);
            view.setBackgroundResource(R.drawable.button_selected_default_pressing);
        }
    }

    private void openChatFragment() {
        Bundle bundle = new Bundle();
        bundle.putLong(ChatFragment.Companion.getCONTACT_ID(), contact.getcId());
        bundle.putLong(ChatFragment.Companion.getUSER_ID(), contact.getContactId());
        bundle.putString(ChatFragment.Companion.getPERSON_NAME(), contact.getContactName());
        // The share URL comes from the adapter and the search tag from this listener, so the chat
        // gets both.
        bundle.putString(ChatFragment.Companion.getSKETCH_URL(), adapter.getShareUrl());
        bundle.putString(ContactsFragment.ON_SEARCH_RESULT_TAG, onSearchResultTag);
        ChatFragment fragment = ChatFragment.Companion.newInstance(bundle);
        // The cast in the constructor requires the host activity to be MainActivity for this call.
        owner.openFragmentForce(fragment);
    }
}
