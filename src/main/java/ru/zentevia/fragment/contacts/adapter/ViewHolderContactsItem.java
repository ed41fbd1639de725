/*
 * Caches a contact row's subviews and turns clicks on the row and its star area into
 * position-based calls on a Listener.
 */
package ru.zentevia.fragment.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

class ViewHolderContactsItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected View contact;
    protected ImageView avatar;
    protected ImageView ownAnswer;
    protected ImageView important;
    protected View importantContainer;
    protected TextView userName;
    protected TextView message;
    protected TextView date;

    private final Listener listener;

    protected ViewHolderContactsItem(View item, Listener listener) {
        super(item);
        this.listener = listener;

        avatar = (ImageView) item.findViewById(R.id.contact_avatar);
        ownAnswer = (ImageView) item.findViewById(R.id.back_image_contact);
        userName = (TextView) item.findViewById(R.id.user_name_contact);
        message = (TextView) item.findViewById(R.id.text_contact);
        date = (TextView) item.findViewById(R.id.date_contact);
        importantContainer = item.findViewById(R.id.important_contact_container);
        important = (ImageView) item.findViewById(R.id.important_contact);

        // The root view is the clickable row and also gets the long-click listener, while the star
        // container gets only a plain click.
        contact = item;

        contact.setOnClickListener(this);
        contact.setOnLongClickListener(this);
        importantContainer.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // NO_POSITION means the holder is not bound to an adapter position, for example after its
        // item was removed while a layout is pending, so the click is dropped.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (v.getId()) {
            // Row clicks reach onItemClick only when the inflated root view carries this id.
            case R.id.item_contact:
                listener.onItemClick(position);
                break;
            case R.id.important_contact_container:
                listener.onImportantClick(position);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // Returning false leaves the long press unhandled.
            return false;
        }
        switch (v.getId()) {
            case R.id.item_contact:
                listener.onItemLongClick(position);
                break;
        }
        // Any other long click with a valid position is still reported as handled.
        return true;
    }

    interface Listener {
        void onItemClick(int position);

        void onItemLongClick(int position);

        void onImportantClick(int position);
    }
}
