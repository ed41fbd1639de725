/*
 * Binds one event row of the journal favourites list from an EntityFavoriteTopicItem. It sets the
 * title, author, like, comment and favourite counters, the optional date and place lines, the
 * picture, the like and favourite icons, the row background and whether the footer controls take
 * taps. Each helper sets its views in both branches, so a recycled RecyclerView holder never keeps
 * state from the item it showed before. The action-mode flag and the selected list are read on
 * every bind, so a change reaches only rows bound after it.
 */
package ru.zentevia.fragment.favorites.journal.adapter;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicItem;
import ru.zentevia.utils.imageloader.PhotoUtils;

class JournalFavoriteItemEventBuilder {
    /**
     * Read only when a row is bound, so rows already on screen keep their old clickability until
     * they are bound again.
     */
    private boolean isActionModeActive;
    /**
     * The caller's list, stored by reference; membership goes through List.contains and so through
     * the item's equals.
     */
    private final List<EntityFavoriteTopicItem> selected;
    private final int drawableDefaultPadding;

    protected JournalFavoriteItemEventBuilder(Activity owner, List<EntityFavoriteTopicItem> selected) {
        this.selected = selected;

        drawableDefaultPadding = owner.getResources()
                .getDimensionPixelOffset(R.dimen.topic_footer_drawable_default_padding);
    }

    public void setActionModeActiveState(boolean isActive) {
        isActionModeActive = isActive;
    }

    /**
     * Requires a non-null item with non-null event date and address strings, since both are
     * checked with isEmpty.
     */
    public void buildJournalFavoriteEventItem(EntityFavoriteTopicItem item, ViewHolderJournalFavoriteEventItem holder) {
        holder.txtTitle.setText(item.getTopicName());
        holder.txtMasterName.setText(item.getUserName());
        setLikeCountValue(item.getCountLikes(), holder);
        setCommentCountValue(item.getCountComments(), holder);

        // Unlike likes and comments, the favourite count is shown even when it is 0.
        holder.favoriteButton.setText(String.valueOf(item.getCountFavorites()));

        buildDateEvent(item, holder);
        buildAddressEvent(item, holder);

        PhotoUtils.displayImageFit(holder.picture,
                R.dimen.item_blog_picture_width, R.dimen.item_blog_picture_height,
                R.drawable.gray_background, R.drawable.no_topic_photo, item.getTopicAvatar());

        checkLikeEvent(item, holder);
        checkFavoriteEvent(item, holder);
        holder.journalFavoriteItemEvent.setBackgroundResource(getItemSelector(item));

        disableMovementToCommentIfActionModeEnable(holder);
    }

    private void buildAddressEvent(EntityFavoriteTopicItem item, ViewHolderJournalFavoriteEventItem holder) {
        // An empty address sets the line to GONE, so it takes no space; VISIBLE is set again for
        // rows with an address.
        if (!item.getEventAddress().isEmpty()) {
            holder.place.setText(item.getEventAddress());
            holder.place.setVisibility(View.VISIBLE);
        } else {
            holder.place.setVisibility(View.GONE);
        }
    }

    private void buildDateEvent(EntityFavoriteTopicItem item, ViewHolderJournalFavoriteEventItem holder) {
        if (!item.getEventDate().isEmpty()) {
            holder.date.setText(item.getEventDate());
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.date.setVisibility(View.GONE);
        }
    }

    private void setLikeCountValue(int countLikes, ViewHolderJournalFavoriteEventItem holder) {
        // For example, 5 likes shows "5", while 0 or a negative count shows an empty label.
        if (countLikes > 0) {
            holder.likeCount.setText(String.valueOf(countLikes));
            return;
        }

        holder.likeCount.setText("");
    }

    private void checkLikeEvent(EntityFavoriteTopicItem item, ViewHolderJournalFavoriteEventItem holder) {
        // The icon is active when the item is liked or when the current user's id equals the
        // item's user id, even if not liked.
        if (item.isLiked() || User.getUserId() == item.getUserId()) {
            holder.likeButton.setImageResource(R.drawable.button_like_active);
            return;
        }

        holder.likeButton.setImageResource(R.drawable.button_like_not_active);
    }

    private void setCommentCountValue(int countComments, ViewHolderJournalFavoriteEventItem holder) {
        // The drawable padding is used only when there is text beside the icon; with 0 comments it
        // is 0, so the icon is not pushed away from an empty label.
        if (countComments > 0) {
            holder.commentButton.setText(String.valueOf(countComments));
            holder.commentButton.setCompoundDrawablePadding(drawableDefaultPadding);
            return;
        }

        holder.commentButton.setText("");
        holder.commentButton.setCompoundDrawablePadding(0);
    }

    private void checkFavoriteEvent(EntityFavoriteTopicItem item, ViewHolderJournalFavoriteEventItem holder) {
        int drawableId = item.isFavorite() ?
                R.drawable.ic_favorite_full : R.drawable.ic_favorite_empty;

        // Passing 0 for the top, right and bottom positions clears any drawables there, leaving
        // only the left one.
        holder.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
    }

    private int getItemSelector(EntityFavoriteTopicItem item) {
        // Rows in the selected list get the selected background, and all others get the default
        // one.
        return !selected.contains(item) ?
                R.drawable.button_white_default_pressing :
                R.drawable.button_selected_default_pressing;
    }

    private void disableMovementToCommentIfActionModeEnable(ViewHolderJournalFavoriteEventItem holder) {
        // A non-clickable child does not take the tap, so in action mode it reaches the item view
        // and toggles selection instead of firing comment, like or favourite actions.
        holder.commentButton.setClickable(!isActionModeActive);
        // The like and favourite buttons follow the same rule as the comment button above.
        holder.likeButton.setClickable(!isActionModeActive);
        holder.favoriteButton.setClickable(!isActionModeActive);
    }

    public void setPauseLoadingImages() {}
    public void setResumeLoadingImages() {}
}
