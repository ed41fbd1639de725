/*
 * Holds the views of one plain (non-event) row in the journal favourites list and declares the
 * Listener that both row holders report to. It looks up the views once in the constructor. A tap
 * on the row or on the like, comment or favourite control is sent to the Listener with the
 * holder's adapter position, and a long press on the row is reported as well. Taps are dropped
 * once the holder no longer has a position.
 */
package ru.zentevia.fragment.favorites.journal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

class ViewHolderJournalFavoriteItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

    /**
     * Every method receives an adapter position that has already been checked against NO_POSITION.
     */
    public interface Listener {
        void onItemClick(int position);
        void onItemLongClick(int adapterPosition);
        void onLikeClick(int position);
        void onCommentClick(int position);
        void onFavoriteClick(int position);
    }

    private final Listener listener;

    protected final TextView title;
    protected final TextView masterName;
    protected final ImageView picture;

    protected final ImageView likeButton;
    protected final TextView likeCount;
    protected final TextView commentButton;
    protected final TextView favoriteButton;
    protected final View journalFavoriteItem;

    protected ViewHolderJournalFavoriteItem(View item, Listener listener) {
        super(item);

        this.listener = listener;

        title = item.findViewById(R.id.journal_favorite_item_name);
        masterName = item.findViewById(R.id.journal_favorite_master_name);
        picture = item.findViewById(R.id.journal_favorite_picture);

        likeButton = item.findViewById(R.id.topic_footer_like_button);
        likeCount = item.findViewById(R.id.topic_footer_like_count);
        commentButton = item.findViewById(R.id.topic_footer_comment_button);
        favoriteButton = item.findViewById(R.id.topic_footer_favorite_button);
        // The root view is the row's click target, and its id must be item_journal_favorite for
        // onClick to reach onItemClick.
        journalFavoriteItem = item;

        journalFavoriteItem.setOnClickListener(this);
        journalFavoriteItem.setOnLongClickListener(this);

        likeButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION means the holder is detached from adapter data, for example while an item is
        // being removed, so the tap is ignored.
        int position = getAdapterPosition();

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // A view whose id matches no case is ignored without any callback.
        switch (v.getId()) {
            case R.id.item_journal_favorite: {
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
        // A long press consumes the event only when there is a valid position, so a pressed row
        // that is being removed falls back to default handling.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        listener.onItemLongClick(position);
        return true;
    }
}
