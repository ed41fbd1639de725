/*
 * Looks up the topic page's like, comment and favorite views by numeric id and formats their
 * counts. Its click listener forwards taps on those same ids to the fragment's actions footer,
 * along with the topic id from the listener.
 */
package ru.zentevia.presentation.fragment.topic.handler;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.R;
import ru.zentevia.core.utils.viewModel.AbstractViewModel;
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler;
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter;
import ru.zentevia.presentation.fragment.topic.TopicPageFragment;

import unnamed.TopicPageActionsListener;

public class TopicPageActionsUIHandler {

    public final TopicPageActionsListener listener;

    public final TextView likesText;
    public final ImageView likeIcon;
    public final TextView commentsText;
    public final TextView favoritesText;

    public final View.OnClickListener clickListener;
    /**
     * Icon-to-text gap, applied only while a count is above zero.
     */
    public final int iconPadding;

    /**
     * Neither likesCount nor favoritesCount is set in this class; updateFavoritesCount displays
     * whatever favoritesCount holds.
     */
    public int likesCount;
    public int commentsCount;
    public int favoritesCount;

    public boolean isLiked;
    public boolean isFavorite;

    public TopicPageActionsUIHandler(@NonNull Activity activity, @NonNull View root,
                                     TopicPageActionsListener listener) {
        // Each branch acts on the listener's fragment and topic id. This class attaches
        // clickListener to no view.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This id is the one looked up as likeIcon below; 2131364500 belongs to
                // commentsText and 2131364501 to favoritesText.
                if (view.getId() == 2131364502) {
                    TopicPageActionsListener callback = TopicPageActionsUIHandler.this.listener;
                    ActionsFooterHandler footerHandler = callback.fragment.actionsFooterHandler;
                    // Passes the stored liked state. This class never changes isLiked.
                    footerHandler.performAction(callback.topicId, isLiked);
                } else if (view.getId() == 2131364500) {
                    TopicPageActionsListener callback = TopicPageActionsUIHandler.this.listener;
                    TopicPageFragment fragment = callback.fragment;
                    long topicId = callback.topicId;
                    // fragment.actionsFooterHandler is assigned to both an ActionsFooterHandler
                    // and an AbstractViewModel variable without a cast, so its type fits both.
                    // Opening comments goes through the presenter held in first, and the cast
                    // fails if first holds anything else.
                    AbstractViewModel viewModel = fragment.actionsFooterHandler;
                    ((ActionsFooterPresenter) viewModel.first).openComments(topicId);
                } else if (view.getId() == 2131364501) {
                    TopicPageActionsListener callback = TopicPageActionsUIHandler.this.listener;
                    ActionsFooterHandler footerHandler = callback.fragment.actionsFooterHandler;
                    // Passes the stored favorite state. This class never changes isFavorite.
                    footerHandler.toggleAction(callback.topicId, isFavorite);
                }
            }
        };
        this.listener = listener;
        iconPadding = activity.getResources().getDimensionPixelOffset(R.dimen.topic_page_actions_icon_padding);

        // Views are looked up on root directly; a missing id leaves the field null, and the
        // setters below would then throw.
        likeIcon = root.findViewById(2131364502);
        likesText = root.findViewById(2131364503);
        commentsText = root.findViewById(2131364500);
        favoritesText = root.findViewById(2131364501);

    }

    public final void setCommentsCount(int count) {
        commentsCount = count;
        // A positive count shows its number with padding, while zero or less shows empty text and
        // removes the gap; for example, 12 gives "12" and 0 gives nothing.
        if (commentsCount > 0) {
            commentsText.setText(String.valueOf(commentsCount));
            commentsText.setCompoundDrawablePadding(iconPadding);
        } else {
            commentsText.setText("");
            commentsText.setCompoundDrawablePadding(0);
        }
    }

    /**
     * Uses the favoritesCount field, so it must be set before this is called.
     */
    public final void updateFavoritesCount() {
        if (favoritesCount > 0) {
            favoritesText.setText(String.valueOf(favoritesCount));
            favoritesText.setCompoundDrawablePadding(iconPadding);
        } else {
            favoritesText.setText("");
            favoritesText.setCompoundDrawablePadding(0);
        }
    }

}
