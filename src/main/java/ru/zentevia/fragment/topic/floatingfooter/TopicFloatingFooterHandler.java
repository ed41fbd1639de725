/*
 * Binds the footer base class to a topic page layout. The action views are looked up inside the
 * floating footer container. Every scroll of the page content rechecks, through isViewVisible,
 * whether the footer placed in the page is on screen, and toggles the floating footer to match.
 */
package ru.zentevia.fragment.topic.floatingfooter;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.ui.view.ScrollableScrollView;

public class TopicFloatingFooterHandler extends ObjectFloatingFooterHandler {

    private View root;

    private RelativeLayout footer;
    private RelativeLayout floatingFooter;

    private TextView likeCount;
    private ImageView likeButton;
    private TextView commentButton;
    private TextView favoriteButton;

    public TopicFloatingFooterHandler(Activity activity, View root, Listener listener) {
        super(activity, listener);
        this.root = root;
        footer = root.findViewById(R.id.footer_container);
        floatingFooter = root.findViewById(R.id.floating_footer_container);
        // All four action views come from the floating container, so counts and icons drawn by the
        // base class appear there.
        likeCount = floatingFooter.findViewById(R.id.topic_floating_footer_like_count);
        likeButton = floatingFooter.findViewById(R.id.topic_floating_footer_like_button);
        commentButton = floatingFooter.findViewById(R.id.topic_floating_footer_comment_button);
        favoriteButton = floatingFooter.findViewById(R.id.topic_floating_footer_favorite_button);
        // Runs after root is set, since initScrollListener looks the scroll view up from it.
        initScrollListener();
    }

    @Override
    protected ImageView getLikeButton() {
        return likeButton;
    }

    @Override
    protected TextView getLikeCount() {
        return likeCount;
    }

    @Override
    protected TextView getCommentButton() {
        return commentButton;
    }

    @Override
    protected TextView getFavoriteButton() {
        return favoriteButton;
    }

    @Override
    protected RelativeLayout getFooter() {
        return footer;
    }

    @Override
    protected RelativeLayout getFloatingFooter() {
        return floatingFooter;
    }

    @Override
    public void initScrollListener() {
        ScrollableScrollView scrollView = root.findViewById(R.id.topic_page_content);
        scrollView.setOnScrollListener(() -> changeFooterVisibility());
    }

    public boolean isViewVisible() {
        Rect rect = new Rect();
        ScrollableScrollView scrollView = root.findViewById(R.id.topic_page_content);
        scrollView.getHitRect(rect);
        // True when any part of the in-page footer lies in the visible area; getLocalVisibleRect
        // writes that visible region into rect.
        return getFooter().getLocalVisibleRect(rect);
    }
}
