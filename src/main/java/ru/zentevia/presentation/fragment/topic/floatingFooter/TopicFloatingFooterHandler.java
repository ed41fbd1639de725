/*
 * Binds the footer logic to the topic page layout. It looks up the floating footer's like, comment
 * and favorite views inside the footer container and hands them to the base class through the
 * getters. It also registers a DispatchingCallback, built with this handler and 5, as the content
 * scroll view's scroll listener.
 */
package ru.zentevia.presentation.fragment.topic.floatingFooter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.R;
import ru.zentevia.presentation.view.ScrollableScrollView;

import unnamed.DispatchingCallback;
import unnamed.ToggleListener;

public class TopicFloatingFooterHandler extends ObjectFloatingFooterHandler {

    @NonNull
    public final View root;
    public final RelativeLayout scrollLayout;

    public final RelativeLayout footerLayout;
    public final TextView likesText;
    public final ImageView likeIcon;
    public final TextView commentsText;
    public final TextView favoritesText;

    public TopicFloatingFooterHandler(Activity activity, View root,
                                      ToggleListener listener) {
        // The view fields are still null during super; that does no harm because the base
        // constructor calls no getter.
        super(activity, listener);
        this.root = root;

        scrollLayout = root.findViewById(R.id.topic_page_scroll_view_layout);

        footerLayout = root.findViewById(R.id.topic_page_actions_floating_footer);
        // These lookups need footerLayout to be found first; a missing footer would throw here.
        likesText = footerLayout.findViewById(R.id.topic_page_actions_like_text);
        likeIcon = footerLayout.findViewById(R.id.topic_page_actions_like_icon);
        commentsText = footerLayout.findViewById(R.id.topic_page_actions_comments_text);
        favoritesText = footerLayout.findViewById(R.id.topic_page_actions_favorite_text);

        // The view with id topic_page_content must be a ScrollableScrollView, or this assignment
        // throws ClassCastException.
        ScrollableScrollView scrollView = root.findViewById(R.id.topic_page_content);
        scrollView.setOnScrollListener(new DispatchingCallback(this, 5));
    }

    @Override
    public final TextView getCommentsView() {
        return commentsText;
    }
    @Override
    public final TextView getFavoritesView() {
        return favoritesText;
    }
    @Override
    public final ImageView getLikeIcon() {
        return likeIcon;
    }
    @Override
    public final TextView getLikesView() {
        return likesText;
    }
    @NonNull
    public final RelativeLayout getFooterLayout() {
        return footerLayout;
    }
}
