/*
 * Binds one contact row's views and turns taps into contact actions. A tap on the archive layout
 * clears the contact's unread count and opens it through the fragment's archive handler. A tap on
 * the like button toggles the importance flag through the request controller. A long press starts
 * selection mode for contacts that are not special users. Each handler reads the contact by the
 * holder's current adapter position from the adapter's list.
 */
package ru.zentevia.presentation.fragment.contacts.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.core.bottomNav.bottomNavigation.BadgeIndicator;
import ru.zentevia.core.networking.entities.contacts.EntityContact;
import ru.zentevia.presentation.fragment.contacts.ContactsFragmentListener;
import ru.zentevia.presentation.fragment.contacts.archive.ContactArchiveHandler;
import ru.zentevia.presentation.fragment.contacts.handler.ContactsRequestController;
import ru.zentevia.presentation.fragment.contacts.handler.ContactsUIHandler$init$1;

import unnamed.ContactItemListener;
import unnamed.ContactsAdapterRunnable;

/**
 * Row holder for a contact. Clicks are routed through a listener that must be a ContactsAdapter$1
 * whose adapter listener is a ContactsUIHandler$init$1, or the casts below throw
 * ClassCastException.
 */
class ViewHolderContactsItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Every click path casts this listener to reach the adapter and, through it, the fragment.
     */
    public final ContactItemListener listener;

    public final ImageView avatar;
    public final ImageView statusIcon;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView countText;
    public final BadgeIndicator badgeIndicator;
    public final View importantButton;
    public final ImageView actionIcon;
    public final View rootView;
    public final LinearLayout archiveLayout;
    public final FrameLayout contentFrame;
    /**
     * Snippet of the last message.
     */
    public final TextView lastMessage;

    public ViewHolderContactsItem(View rootView, ContactItemListener listener) {
        super(rootView);
        this.listener = listener;

        this.avatar = rootView.findViewById(R.id.item_chats_avatar);
        this.statusIcon = rootView.findViewById(R.id.item_chats_avatar_status);
        this.nameText = rootView.findViewById(R.id.item_chats_nameText);
        this.timeText = rootView.findViewById(R.id.item_chats_timeText);
        this.countText = rootView.findViewById(R.id.item_chats_count);
        this.badgeIndicator = rootView.findViewById(R.id.badge_indicator);
        this.importantButton = rootView.findViewById(R.id.item_chats_like);
        this.actionIcon = rootView.findViewById(R.id.item_chat_action_icon);

        this.rootView = rootView;
        // Both root listeners go to this holder, so onClick and onLongClick choose the action by
        // the clicked view's id. Any id other than the archive layout or the like button does
        // nothing.
        rootView.setOnClickListener(this);
        rootView.setOnLongClickListener(this);
        importantButton.setOnClickListener(this);

        this.archiveLayout = rootView.findViewById(R.id.item_chats_archive_layout);
        this.contentFrame = rootView.findViewById(R.id.layout_background);
        this.lastMessage = rootView.findViewById(R.id.text_contact);
    }

    @Override
    public final void onClick(View view) {
        // The position is NO_POSITION while the row is detached or being removed; clicks in that
        // state are dropped.
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (view.getId() == R.id.item_chats_archive_layout) {
            ContactsAdapter$1 adapterListener = (ContactsAdapter$1) listener;
            ContactsAdapter adapter = adapterListener.this$0;
            EntityContact contact = adapter.getContacts().get(position);
            // The unread count is cleared on the adapter's own contact object before the archive
            // handler sees it.
            contact.setNewMsgs(0);
            ContactsUIHandler$init$1 uiListener = (ContactsUIHandler$init$1) adapterListener.val$b;
            ContactArchiveHandler archiveHandler = ((ContactsFragmentListener) uiListener.uiHandler.getListener()).getFragment().archiveHandler;
            archiveHandler.onItemClick(position, contact);
            // Posted to the main looper, so the adapter runnable runs after this click handling
            // finishes, not during it.
            new Handler(Looper.getMainLooper()).post(new ContactsAdapterRunnable(adapter, 1));
            return;
        }
        if (view.getId() == R.id.item_chats_like) {
            ContactsAdapter$1 adapterListener = (ContactsAdapter$1) listener;
            EntityContact contact = adapterListener.this$0.getContacts().get(position);
            ContactsUIHandler$init$1 uiListener = (ContactsUIHandler$init$1) adapterListener.val$b;
            ContactsRequestController requestController = ((ContactsFragmentListener) uiListener.uiHandler.getListener()).getFragment().requestController;
            // Passes the contact's current isImportant value and its id, along with the row
            // position, to the request controller.
            requestController.updateImportantContactSettings(position, contact.getcId(), contact.isImportant());
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returns false only when there is no position. Every other long press is consumed, even
        // when no action follows.
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        if (v.getId() == R.id.item_chats_archive_layout) {
            ContactsAdapter$1 adapterListener = (ContactsAdapter$1) listener;
            ContactsAdapter adapter = adapterListener.this$0;
            // Special users never enter selection mode, but their long press is still consumed.
            if (!adapter.getContacts().get(position).isSpecialUser()) {
                EntityContact contact = adapter.getContacts().get(position);
                ContactsUIHandler$init$1 uiListener = (ContactsUIHandler$init$1) adapterListener.val$b;
                ContactArchiveHandler archiveHandler = ((ContactsFragmentListener) uiListener.uiHandler.getListener()).getFragment().archiveHandler;
                archiveHandler.startSelection(contact);
            }
        }
        return true;
    }
}
