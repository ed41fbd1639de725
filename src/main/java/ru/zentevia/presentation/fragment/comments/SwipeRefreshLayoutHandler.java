/*
 * Finds the comments swipe layout in the given view, colours its indicator with the accent colour,
 * and installs SwipeRefreshLayoutHandler$1 as its refresh listener. That listener later reaches
 * the fragment by casting the stored listener to CommentsFragmentHolder.
 */
package ru.zentevia.presentation.fragment.comments;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.presentation.view.swipeRefresh.SwipeRefreshLayoutBottom;

import unnamed.SwipeCallbacks;

class SwipeRefreshLayoutHandler {
    public final SwipeRefreshLayoutBottom refreshLayout;
    public final SwipeCallbacks listener;

    public SwipeRefreshLayoutHandler(View view, SwipeCallbacks listener) {
        this.listener = listener;
        refreshLayout = view.findViewById(R.id.comments_swipe);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayoutHandler$1(this));
    }
}
