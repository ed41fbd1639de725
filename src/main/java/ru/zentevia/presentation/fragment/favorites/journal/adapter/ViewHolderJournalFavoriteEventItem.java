/*
 * Holds the views of one event row and turns taps into position-based calls on
 * FavoriteItemActionListener. The constructor looks up the views once and registers this holder
 * for clicks on the row, like icon, comments count and favorites count, and for long clicks on the
 * row. onClick then picks the callback from the id of the tapped view.
 */
package ru.zentevia.presentation.fragment.favorites.journal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

import unnamed.FavoriteItemActionListener;

class ViewHolderJournalFavoriteEventItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final TextView topicName;
    public final TextView userName;
    public final ImageView avatar;
    public final TextView commentsCount;
    public final TextView favoritesCount;
    public final TextView likesCount;
    public final TextView eventDate;
    public final TextView eventAddress;
    public final ImageView likeIcon;
    public final FavoriteItemActionListener listener;
    public final View rootView;

    /**
     * Views are found once here so each bind only sets values. The name, user name and avatar ids
     * end in _event, unlike the ids used by the regular row holder.
     */
    public ViewHolderJournalFavoriteEventItem(@NonNull View itemView, FavoriteItemActionListener listener) {
        super(itemView);
        this.listener = listener;
        topicName = itemView.findViewById(R.id.topic_name_event);
        userName = itemView.findViewById(R.id.user_name_event);
        eventDate = itemView.findViewById(R.id.event_date);
        eventAddress = itemView.findViewById(R.id.event_address);
        avatar = itemView.findViewById(R.id.avatar_event);
        likeIcon = itemView.findViewById(R.id.like_icon);
        likesCount = itemView.findViewById(R.id.like_count);
        commentsCount = itemView.findViewById(R.id.comments_count);
        favoritesCount = itemView.findViewById(R.id.favorite_count);
        this.rootView = itemView;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        likeIcon.setOnClickListener(this);
        commentsCount.setOnClickListener(this);
        favoritesCount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION is returned while the holder has no current binding position, such as during
        // a pending removal, so such taps are dropped instead of indexing into items.
        int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            int id = v.getId();
            // A row tap reaches onItemClick only when the root view's id is
            // favorite_event_item_container. A tapped view whose id matches none of these branches
            // does nothing.
            if (id == R.id.favorite_event_item_container) {
                listener.onItemClick(adapterPosition);
            } else if (id == R.id.like_icon) {
                listener.onLikeClick(adapterPosition);
            } else if (id == R.id.comments_count) {
                listener.onCommentsClick(adapterPosition);
            } else if (id == R.id.favorite_count) {
                listener.onFavoriteClick(adapterPosition);
            }
        }
    }

    /**
     * Returning true consumes the long press, so the row does not also receive a regular click.
     * A long press with no position is dropped, as in onClick.
     */
    @Override
    public boolean onLongClick(View v) {
        int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        listener.onItemLongClick(adapterPosition);
        return true;
    }
}
