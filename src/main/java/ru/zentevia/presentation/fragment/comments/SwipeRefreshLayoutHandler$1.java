/*
 * Pull-to-refresh listener: it resets the model's paging counters and requests the first page with
 * a CommentsLoadCallback in refresh mode. The reset must come before the request because that
 * callback adds the page size to loadedCount and compares the result with totalCount.
 */
package ru.zentevia.presentation.fragment.comments;

import unnamed.BottomRefreshListener;
import unnamed.CommentsFragmentHolder;

class SwipeRefreshLayoutHandler$1 implements BottomRefreshListener {
    public final SwipeRefreshLayoutHandler handler;

    public SwipeRefreshLayoutHandler$1(SwipeRefreshLayoutHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onRefresh() {
        CommentsFragment fragment = ((CommentsFragmentHolder) this.handler.listener).fragment;
        CommentsModel model = fragment.model;
        // Reset paging and reload from the first page
        model.page = 0;
        model.loadedCount = 0;
        model.totalCount = 0;
        model.repository.getComments(model.objectId, 0, CommentsModel.PAGE_SIZE,
                new CommentsLoadCallback(model, true));
    }
}
