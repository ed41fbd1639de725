/*
 * Holds the like, comment and favorite state of a content item and mirrors it onto footer views
 * that subclasses supply through the abstract getters. buildActionPanel seeds counters and flags
 * from an EntityObjectInfo and wires one shared click listener. The update and notify methods then
 * change stored counters and redraw. Clicks only report the current flag to the Listener and
 * change no state, so the owner must answer with updateLiked, putLike or updateFavorite.
 * changeFooterVisibility lets a subclass swap the floating footer against the in-layout one.
 */
package ru.zentevia.fragment.topic.floatingfooter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.fragment.topic.types.TopicPageType;
import ru.zentevia.server.entities.topic.EntityObjectInfo;

public abstract class ObjectFloatingFooterHandler {

    public interface Listener {

        void onLikeClick(boolean isLiked);

        void onCommentClick();

        void onFavoriteClick(boolean isFavorite);
    }

    private boolean favorite;
    private boolean liked;

    private int favoriteCounter;
    private int likeCounter;
    private int commentCounter;
    /**
     * Gap between a button's icon and its count; set to 0 whenever the count is hidden.
     */
    private final int drawableDefaultPadding;

    private final Listener listener;

    public ObjectFloatingFooterHandler(Activity activity, Listener listener) {
        this.listener = listener;
        Resources resources = activity.getResources();
        drawableDefaultPadding = resources.getDimensionPixelOffset(R.dimen.topic_footer_drawable_default_padding);
    }

    /**
     * One listener serves all three buttons by view id; the flag passed is the state before the
     * tap.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.topic_floating_footer_like_button:
                    listener.onLikeClick(liked);
                    break;
                case R.id.topic_floating_footer_comment_button:
                    listener.onCommentClick();
                    break;
                case R.id.topic_floating_footer_favorite_button:
                    listener.onFavoriteClick(favorite);
                    break;
            }
        }
    };

    /**
     * The buttons get their click listener only here, so clicks reach the Listener only after this
     * has run.
     */
    public void buildActionPanel(EntityObjectInfo info) {
        changeLikeVisibility(info);
        initFavorite(info.getCountFavorites(), info.isFavorite());
        fillCommentCount(info.getCountComments());

        getLikeButton().setOnClickListener(clickListener);
        getCommentButton().setOnClickListener(clickListener);
        getFavoriteButton().setOnClickListener(clickListener);
    }

    /**
     * Shows the floating footer only while the in-layout footer is off screen, so one of the two
     * is seen at a time.
     */
    protected void changeFooterVisibility() {
        if (isViewVisible()) {
            getFloatingFooter().setVisibility(View.GONE);
        } else {
            getFloatingFooter().setVisibility(View.VISIBLE);
        }
    }

    private void changeLikeVisibility(EntityObjectInfo info) {
        // Community content hides the like controls, and its like counter and flag are not
        // refreshed here.
        int topicType = TopicPageType.COMMUNITY.getType();
        if (info.getContentType() != topicType) {
            getLikeButton().setVisibility(View.VISIBLE);
            getLikeCount().setVisibility(View.VISIBLE);
            fillLikedCount(info.getCountLikes());
            updateLiked(info.isLiked());
        } else {
            getLikeButton().setVisibility(View.GONE);
            getLikeCount().setVisibility(View.GONE);
        }
    }

    /**
     * Adds to the last stored count, so a server count of 4 shows 5 after one call.
     */
    public void putLike() {
        ++likeCounter;
        fillLikedCount(likeCounter);
        updateLiked(true);
    }

    public void updateLiked(boolean isLiked) {
        liked = isLiked;
        checkLike();
    }

    private void initFavorite(int countFavorites, boolean isFavorite) {
        favoriteCounter = countFavorites;
        favorite = isFavorite;
        checkFavorite();
        fillFavoriteCount();
    }

    /**
     * The counter moves by one toward the new flag on each call, without comparing to the previous
     * flag; unfavoriting at 1 leaves 0, shown as no number and no icon gap.
     */
    public void updateFavorite(boolean isFavorite) {
        favorite = isFavorite;
        changeFavoriteCounterValue(isFavorite);
        checkFavorite();
        fillFavoriteCount();
    }

    private void changeFavoriteCounterValue(boolean isFavorite) {
        if (!isFavorite) {
            --favoriteCounter;
        } else {
            ++favoriteCounter;
        }
    }

    /**
     * Also stores the count so putLike continues from it; zero or a negative value shows empty
     * text.
     */
    private void fillLikedCount(int likeCount) {
        likeCounter = likeCount;
        if (likeCount > 0) {
            getLikeCount().setText(String.valueOf(likeCount));
        } else {
            getLikeCount().setText("");
        }
    }

    public void notifyCommentAppended() {
        ++commentCounter;
        fillCommentCount(commentCounter);
    }

    /**
     * Keeps the counter from dropping below zero.
     */
    public void notifyCommentRemoved() {
        if (commentCounter > 0) {
            --commentCounter;
            fillCommentCount(commentCounter);
        }
    }

    /**
     * Stores the count for the notify methods; at zero or below the text is cleared and the gap
     * removed so the icon stands alone.
     */
    private void fillCommentCount(int commentCount) {
        commentCounter = commentCount;
        if (commentCount > 0) {
            getCommentButton().setText(String.valueOf(commentCount));
            getCommentButton().setCompoundDrawablePadding(drawableDefaultPadding);
        } else {
            getCommentButton().setText("");
            getCommentButton().setCompoundDrawablePadding(0);
        }
    }

    private void fillFavoriteCount() {
        if (favoriteCounter > 0) {
            getFavoriteButton().setText(String.valueOf(favoriteCounter));
            getFavoriteButton().setCompoundDrawablePadding(drawableDefaultPadding);
        } else {
            getFavoriteButton().setText("");
            getFavoriteButton().setCompoundDrawablePadding(0);
        }
    }

    private void checkLike() {
        if (!liked) {
            getLikeButton().setImageResource(R.drawable.button_like_not_active);
        } else {
            getLikeButton().setImageResource(R.drawable.button_like_active);
        }
    }

    private void checkFavorite() {
        //@formatter:off
        int drawableId = favorite
                ? R.drawable.ic_favorite_full
                : R.drawable.ic_favorite_empty;
        //@formatter:on
        getFavoriteButton().setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
    }

    protected abstract ImageView getLikeButton();

    protected abstract TextView getLikeCount();

    protected abstract TextView getCommentButton();

    protected abstract TextView getFavoriteButton();

    /**
     * Read by subclasses in isViewVisible to test the in-layout footer.
     */
    protected abstract RelativeLayout getFooter();

    protected abstract RelativeLayout getFloatingFooter();

    public abstract boolean isViewVisible();

    public abstract void initScrollListener();
}
