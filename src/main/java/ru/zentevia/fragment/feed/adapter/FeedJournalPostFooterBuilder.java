/*
 * Fills the like, comment and favorite controls of a journal post footer from an entry's extra
 * data. A count of zero shows no text and drops the gap between icon and text. Like controls are
 * hidden for community content, and the like and favorite icons switch with the user's state.
 */
package ru.zentevia.fragment.feed.adapter;

import android.app.Activity;
import android.view.View;

import ru.zentevia.R;
import ru.zentevia.fragment.topic.types.TopicPageType;
import ru.zentevia.server.entities.feed.EntityFeedAdditional;

class FeedJournalPostFooterBuilder {
    private final int drawableDefaultPadding;

    protected FeedJournalPostFooterBuilder(Activity owner){
        // Read once here and reused for every bind.
        drawableDefaultPadding = owner.getResources().getDimensionPixelOffset(R.dimen.topic_footer_drawable_default_padding);
    }

    protected void buildFooter(ViewHolderJournalPost holder, EntityFeedAdditional additional) {
        buildLike(additional, holder);
        buildComment(additional, holder);
        buildFavorite(additional, holder);
    }

    private void buildLike(EntityFeedAdditional additional, ViewHolderJournalPost holder) {
        int type = TopicPageType.COMMUNITY.getType();
        // Community content has no likes, so both the button and the count are hidden.
        if (additional.getContentType() != type) {
            holder.likeButton.setVisibility(View.VISIBLE);
            holder.likeCount.setVisibility(View.VISIBLE);
            setLikeCountValue(additional.getCountLikes(), holder);
            if (!additional.isLiked()) {
                holder.likeButton.setImageResource(R.drawable.button_like_not_active);
            } else {
                holder.likeButton.setImageResource(R.drawable.button_like_active);
            }
        } else {
            holder.likeButton.setVisibility(View.GONE);
            holder.likeCount.setVisibility(View.GONE);
        }
    }

    private void setLikeCountValue(int count, ViewHolderJournalPost holder) {
        // Zero or negative counts show empty text instead of "0".
        if (count > 0) {
            holder.likeCount.setText(String.valueOf(count));
        } else {
            holder.likeCount.setText("");
        }
    }

    private void buildComment(EntityFeedAdditional additional, ViewHolderJournalPost holder) {
        int count = additional.getCountComments();
        if (count > 0) {
            holder.commentButton.setText(String.valueOf(count));
            // The gap is set only when there is text, so a lone icon is not shifted by padding.
            holder.commentButton.setCompoundDrawablePadding(drawableDefaultPadding);
        } else {
            holder.commentButton.setText("");
            holder.commentButton.setCompoundDrawablePadding(0);
        }
    }

    private void buildFavorite(EntityFeedAdditional additional, ViewHolderJournalPost holder) {
        int count = additional.getCountFavorites();
        setFavoriteCountValue(count, holder);
        int favoriteButtonIcon = R.drawable.ic_favorite_empty;
        // The icon defaults to empty and switches to full only for items the user has in
        // favorites.
        if(additional.isInFavorite()){
            favoriteButtonIcon = R.drawable.ic_favorite_full;
        }
        holder.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(favoriteButtonIcon, 0, 0, 0);
    }

    private void setFavoriteCountValue(int count, ViewHolderJournalPost holder) {
        if (count > 0) {
            holder.favoriteButton.setText(String.valueOf(count));
            holder.favoriteButton.setCompoundDrawablePadding(drawableDefaultPadding);
        } else {
            holder.favoriteButton.setText("");
            holder.favoriteButton.setCompoundDrawablePadding(0);
        }
    }
}
