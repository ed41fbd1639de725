/*
 * Keeps a topic footer's like, comment and favorite controls in step with a WorkStats snapshot and
 * forwards their taps to a ToggleListener. Subclasses supply the views through the abstract
 * getters. bind fills counts and icons and then attaches one shared click listener, and the
 * setters let callers update single values later. The base constructor never calls the getters, so
 * a subclass may assign its view fields after super returns.
 */
package ru.zentevia.presentation.fragment.topic.floatingFooter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.topic.types.TopicPageType;

import unnamed.ToggleListener;
import unnamed.WorkStats;

public abstract class ObjectFloatingFooterHandler {

    public abstract TextView getCommentsView();
    public abstract TextView getFavoritesView();
    public abstract ImageView getLikeIcon();
    public abstract TextView getLikesView();

    public final ToggleListener listener;
    public final View.OnClickListener clickListener;
    /**
     * Gap between a count's icon and its text, used only while the count is above zero.
     */
    public final int iconPadding;

    public int likesCount;
    public int commentsCount;
    public int favoritesCount;

    public boolean liked;
    public boolean favorite;

    public ObjectFloatingFooterHandler(@NonNull Activity activity,
                                       ToggleListener listener) {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so assigning it after this anonymous
                // class is built works; each branch passes the state stored by the last bind or
                // setter call.
                if (view.getId() == R.id.topic_page_actions_like_icon) {
                    ObjectFloatingFooterHandler.this.listener.setExpanded(liked);
                } else if (view.getId() == R.id.topic_page_actions_comments_text) {
                    ObjectFloatingFooterHandler.this.listener.clear();
                } else if (view.getId() == R.id.topic_page_actions_favorite_text) {
                    ObjectFloatingFooterHandler.this.listener.setChecked(favorite);
                }
            }
        };
        this.listener = listener;
        iconPadding = activity.getResources().getDimensionPixelOffset(R.dimen.topic_page_actions_icon_padding);
    }

    public final void bind(@NonNull WorkStats stats) {
        // Community content hides the like controls and leaves likesCount and liked as they were.
        if(stats.getContentTypes() == TopicPageType.COMMUNITY.getType()) {
            getLikeIcon().setVisibility(View.GONE);
            getLikesView().setVisibility(View.GONE);
        } else {
            getLikeIcon().setVisibility(View.VISIBLE);
            getLikesView().setVisibility(View.VISIBLE);
            likesCount = stats.getCountLikes();
            // A count of zero or less shows empty text, so the icon appears alone.
            if (likesCount > 0) {
                getLikesView().setText(String.valueOf(likesCount));
            } else {
                getLikesView().setText("");
            }
            setLiked(stats.isLiked());
        }

        favoritesCount = stats.getCountFavorites();
        favorite = stats.isFavorite();
        int imageResId;
        if (favorite) {
            imageResId = R.drawable.ic_action_favorite_checked;
        } else {
            imageResId = R.drawable.ic_action_favorite_unchecked;
        }
        getFavoritesView().setCompoundDrawablesWithIntrinsicBounds(imageResId, 0, 0, 0);
        updateFavoritesCount();

        setCommentsCount(stats.getCountComments());

        // Listeners are attached on every bind; each call replaces the previous listener on the
        // same view.
        getLikeIcon().setOnClickListener(clickListener);
        getCommentsView().setOnClickListener(clickListener);
        getFavoritesView().setOnClickListener(clickListener);
    }

    public final void setCommentsCount(int count) {
        commentsCount = count;
        // For example, a count of 3 shows "3" padded by iconPadding, while 0 shows nothing with no
        // padding.
        if (commentsCount > 0) {
            getCommentsView().setText(String.valueOf(commentsCount));
            getCommentsView().setCompoundDrawablePadding(iconPadding);
        } else {
            getCommentsView().setText("");
            getCommentsView().setCompoundDrawablePadding(0);
        }
    }

    /**
     * Shows favoritesCount as it stands; it takes no argument, so the field must be set first, as
     * bind does.
     */
    public final void updateFavoritesCount() {
        if (favoritesCount > 0) {
            getFavoritesView().setText(String.valueOf(favoritesCount));
            getFavoritesView().setCompoundDrawablePadding(iconPadding);
        } else {
            getFavoritesView().setText("");
            getFavoritesView().setCompoundDrawablePadding(0);
        }
    }

    public final void setLiked(boolean isLike) {
        liked = isLike;
        if (!isLike) {
            getLikeIcon().setImageResource(R.drawable.ic_action_like_unchecked);
        } else {
            getLikeIcon().setImageResource(R.drawable.ic_action_like_checked);
        }
    }
}
