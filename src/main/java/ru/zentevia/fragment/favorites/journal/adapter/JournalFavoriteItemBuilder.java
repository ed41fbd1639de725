/*
 * Binds one plain favorite topic to its row views: title, author name, comment and favorite
 * counts, picture, like state, favorite icon, selected background and button clickability. The
 * adapter shares its selection list with the builder and sets the action mode flag. Both are read
 * on each bind, so rows already on screen change only when they are bound again. The like controls
 * are hidden for two content types and shown with their count and state for all others.
 */
package ru.zentevia.fragment.favorites.journal.adapter;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.topic.types.TopicPageType;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicItem;
import ru.zentevia.utils.imageloader.PhotoUtils;

class JournalFavoriteItemBuilder {

    /**
     * Gap between the comment icon and its count, read once from resources and dropped when no
     * count is shown.
     */
    private final int drawableDefaultPadding;

    private final List<EntityFavoriteTopicItem> selected;

    private boolean isActionModeActive;

    protected JournalFavoriteItemBuilder(Activity activity, List<EntityFavoriteTopicItem> selected) {
        this.selected = selected;
        drawableDefaultPadding = activity.getResources().getDimensionPixelOffset(R.dimen.topic_footer_drawable_default_padding);
    }

    public void setActionModeActiveState(boolean isActionModeActive) {
        this.isActionModeActive = isActionModeActive;
    }

    public void buildJournalFavoriteItem(final EntityFavoriteTopicItem item,
                                         ViewHolderJournalFavoriteItem journalFavoriteItem) {

        journalFavoriteItem.title.setText(item.getTopicName());
        journalFavoriteItem.masterName.setText(item.getUserName());

        setCommentCountValue(item.getCountComments(), journalFavoriteItem);

        journalFavoriteItem.favoriteButton.setText(String.valueOf(item.getCountFavorites()));

        PhotoUtils.displayImageFit(
                journalFavoriteItem.picture,
                R.dimen.item_blog_picture_width,
                R.dimen.item_blog_picture_height,
                R.drawable.gray_background,
                R.drawable.no_topic_photo,
                item.getTopicAvatar()
        );

        detectLikeVisibility(item, journalFavoriteItem);
        checkFavorite(item,  journalFavoriteItem);

        journalFavoriteItem.journalFavoriteItem.setBackgroundResource(getItemSelector(item));
        disableTopicActionsIfActionModeEnable(journalFavoriteItem);
    }

    private void detectLikeVisibility(final EntityFavoriteTopicItem item,
                                      ViewHolderJournalFavoriteItem journalFavoriteItem) {

        // Topics whose content type equals the ZENTEVIA_NEWS or COMMUNITY page type get no like
        // controls.
        int likeLM = TopicPageType.ZENTEVIA_NEWS.getType();
        int likeSW = TopicPageType.COMMUNITY.getType();

        if (item.getContentType() == likeLM || item.getContentType() == likeSW) {
            journalFavoriteItem.likeButton.setVisibility(View.GONE);
            journalFavoriteItem.likeCount.setVisibility(View.GONE);
        } else {
            journalFavoriteItem.likeButton.setVisibility(View.VISIBLE);
            journalFavoriteItem.likeCount.setVisibility(View.VISIBLE);

            setLikeCountValue(item.getCountLikes(), journalFavoriteItem);
            checkLike(item, journalFavoriteItem);
        }
    }

    private void setLikeCountValue(int count, ViewHolderJournalFavoriteItem journalFavoriteItem) {
        // A zero or negative count leaves the text empty rather than showing 0.
        if (count > 0) {
            journalFavoriteItem.likeCount.setText(String.valueOf(count));
        } else {
            journalFavoriteItem.likeCount.setText("");
        }
    }

    private void checkLike(final EntityFavoriteTopicItem item, ViewHolderJournalFavoriteItem journalFavoriteItem) {
        // The inactive image shows only when the topic is not liked and the current user is not
        // its author; a topic the user wrote shows as active even if not liked.
        if (!item.isLiked() && User.getUserId() != item.getUserId()) {
            journalFavoriteItem.likeButton.setImageResource(R.drawable.button_like_not_active);
        } else {
            journalFavoriteItem.likeButton.setImageResource(R.drawable.button_like_active);
        }
    }

    private void setCommentCountValue(int count, ViewHolderJournalFavoriteItem journalFavoriteItem) {
        // Without a number the padding is removed, so the icon does not sit beside an empty gap.
        if (count > 0) {
            journalFavoriteItem.commentButton.setText(String.valueOf(count));
            journalFavoriteItem.commentButton.setCompoundDrawablePadding(drawableDefaultPadding);
        } else {
            journalFavoriteItem.commentButton.setText("");
            journalFavoriteItem.commentButton.setCompoundDrawablePadding(0);
        }
    }

    private void checkFavorite(final EntityFavoriteTopicItem item, ViewHolderJournalFavoriteItem journalFavoriteItem) {
        int favorite = item.isFavorite() ? R.drawable.ic_favorite_full : R.drawable.ic_favorite_empty;

        journalFavoriteItem.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(favorite, 0, 0, 0);
    }

    private int getItemSelector(final EntityFavoriteTopicItem item) {
        // Selection is found with contains, so it relies on the item's equals matching the objects
        // held in the shared list.
        return !selected.contains(item) ? R.drawable.button_white_default_pressing : R.drawable.button_selected_default_pressing;
    }

    private void disableTopicActionsIfActionModeEnable(ViewHolderJournalFavoriteItem topicItem) {
        // In action mode the comment, like and favorite buttons stop taking clicks; the row's own
        // click handling is not changed here.
        topicItem.commentButton.setClickable(!isActionModeActive);
        topicItem.likeButton.setClickable(!isActionModeActive);
        topicItem.favoriteButton.setClickable(!isActionModeActive);
    }

    public void setResumeLoadingImages() {
    }

    public void setPauseLoadingImages() {
    }
}
