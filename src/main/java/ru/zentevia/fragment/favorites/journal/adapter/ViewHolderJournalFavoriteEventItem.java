/*
 * Holds the views of one event row in the journal favourites list and turns taps into calls on the
 * shared Listener. The Listener is declared in ViewHolderJournalFavoriteItem. The views are looked
 * up once in the constructor and then filled by JournalFavoriteItemEventBuilder on each bind. A
 * click on the row or on one of three footer controls is sent to the Listener with the holder's
 * current adapter position.
 */
package ru.zentevia.fragment.favorites.journal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

class ViewHolderJournalFavoriteEventItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Receives every click and long press from this holder, keyed by adapter position.
     */
    private final ViewHolderJournalFavoriteItem.Listener listener;

    protected final TextView txtTitle;
    protected final TextView txtMasterName;
    protected final TextView date;
    protected final TextView place;
    protected final ImageView picture;

    protected final ImageView likeButton;
    protected final TextView likeCount;
    protected final TextView commentButton;
    protected final TextView favoriteButton;
    protected final View journalFavoriteItemEvent;

    protected ViewHolderJournalFavoriteEventItem(View item,
                                                 ViewHolderJournalFavoriteItem.Listener listener) {
        super(item);

        this.listener = listener;

        txtTitle = (TextView) item.findViewById(R.id.journal_favorite_event_item_name);
        txtMasterName = (TextView) item.findViewById(R.id.journal_favorite_event_master_name);

        date = (TextView) item.findViewById(R.id.journal_favorite_event_date);
        place = (TextView) item.findViewById(R.id.journal_favorite_event_place);
        picture = (ImageView) item.findViewById(R.id.journal_favorite_event_picture);

        likeButton = (ImageView) item.findViewById(R.id.topic_footer_like_button);
        likeCount = (TextView) item.findViewById(R.id.topic_footer_like_count);
        commentButton = (TextView) item.findViewById(R.id.topic_footer_comment_button);
        favoriteButton = (TextView) item.findViewById(R.id.topic_footer_favorite_button);
        // The root view is the row's click target, and its id must be item_journal_favorite_event
        // for onClick to reach onItemClick.
        journalFavoriteItemEvent = item;

        journalFavoriteItemEvent.setOnClickListener(this);
        journalFavoriteItemEvent.setOnLongClickListener(this);
        // The like count view gets no listener, so only the like icon itself reports a like tap.
        likeButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION is returned when the holder no longer maps to an adapter item, such as
        // during a removal, so the tap is ignored.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // A view whose id matches no case is ignored without any callback.
        switch (v.getId()) {
            case R.id.item_journal_favorite_event: {
                listener.onItemClick(position);
                break;
            }
            case R.id.topic_footer_like_button: {
                listener.onLikeClick(position);
                break;
            }
            case R.id.topic_footer_comment_button: {
                listener.onCommentClick(position);
                break;
            }
            case R.id.topic_footer_favorite_button: {
                listener.onFavoriteClick(position);
                break;
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no normal click follows it, and false leaves
        // the event unhandled when there is no position.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        listener.onItemLongClick(position);
        return true;
    }
}
