/*
 * Applies one page of loaded comments to the screen, either appending it (load more) or replacing
 * the whole list (refresh), as chosen by the refresh flag. It first updates the cart count, then
 * advances the paging counters, then decides whether every comment is loaded and sets the
 * adapter's loading state to match. The paging counters live in the shared CommentsModel. A
 * refresh caller must therefore reset page, loadedCount and totalCount before requesting page 0,
 * as SwipeRefreshLayoutHandler$1 does.
 */
package ru.zentevia.presentation.fragment.comments;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.core.networking.entities.comment.EntityCommentData;
import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import server.ResponseType;

import unnamed.CommentsView;
import kotlin.jvm.functions.Function2;

public final class CommentsLoadCallback implements Function2 {

    public final CommentsModel model;
    public final boolean refresh;

    public CommentsLoadCallback(CommentsModel commentsModel,
                         boolean isRefresh) {
        this.model = commentsModel;
        this.refresh = isRefresh;
    }

    @Override
    public final Object invoke(Object result, Object responseType) {
        EntityCommentData commentData = (EntityCommentData) result;
        ResponseType type = (ResponseType) responseType;
        commentData.getClass();

        CommentsModel commentsModel = this.model;
        CommentsView commentsView = commentsModel.view;

        EntityNew entityNew = commentData.getEntityNew();
        CommentsFragment commentsFragment = ((CommentsFragment$3) commentsView).fragment;
        commentsFragment.cartHandler.updateCartCount(entityNew, type);

        // Captured before page is incremented below, so it tells whether this reply is the first
        // page.
        boolean firstPage = commentsModel.page == 0;

        if (commentData.getEntityComment() != null) {
            // The counters advance only when the reply carries a comment block. loadedCount
            // accumulates page sizes: 20 already loaded plus a page of 20 gives 40.
            commentsModel.page++;
            int loadedCount = commentsModel.loadedCount;
            commentsModel.loadedCount =
                    commentData.getEntityComment().getComment().size() + loadedCount;
            commentsModel.totalCount = commentData.getEntityComment().getTotalCount();
        }

        if (!refresh) {
            boolean allLoaded;
            // Loading stops when a page comes back empty or the running count reaches the server
            // total; for example, loadedCount 40 with totalCount 40 gives allLoaded true.
            if (commentData.getEntityComment().getComment().size() == 0 ||
                    commentsModel.loadedCount == commentsModel.totalCount) {
                allLoaded = true;
            } else {
                allLoaded = false;
            }
            CommentsFragment commentsFragment2 = ((CommentsFragment$3) commentsView).fragment;
            // The list container is made visible once a page has arrived.
            commentsFragment2.swipeRefresh.refreshLayout.setVisibility(View.VISIBLE);
            commentsFragment2.inputAppender.applyComment(commentData.getEntityComment());

            Comments comments = (Comments) commentsFragment2.commentsController;
            if (allLoaded) {
                comments.loadingMore = false;
                comments.adapter.setLoading(false);
                comments.adapter.notifyDataSetChanged();
            } else {
                // loadingMore and the adapter's loading state are both set to true so that further
                // pages can still be requested.
                comments.loadingMore = true;
                comments.adapter.setLoading(true);
                comments.adapter.notifyDataSetChanged();
            }

            CommentsAdapter adapter = comments.adapter;
            ArrayList<EntityCommentItem> loadedComments = commentData.getEntityComment().getComment();
            // New rows are appended after the existing ones, keeping earlier pages in place.
            adapter.items.addAll(loadedComments);
            adapter.notifyDataSetChanged();
            comments.updateEmptyState(allLoaded);

            // Only the first page passes the total to Comments$4. A Handler with no argument posts
            // to the current thread's looper, so Comments$4 runs after this callback returns.
            if (firstPage) {
                int totalCount = commentData.getEntityComment().getTotalCount();
                new Handler().post(new Comments$4(comments, totalCount));
            }
        } else {
            boolean allLoaded;
            if (commentData.getEntityComment().getComment().size() == 0 ||
                    commentsModel.loadedCount == commentsModel.totalCount) {
                allLoaded = true;
            } else {
                allLoaded = false;
            }

            CommentsFragment commentsFragment3 = ((CommentsFragment$3) commentsView).fragment;
            // Stops the pull-to-refresh spinner that was started by the swipe.
            commentsFragment3.swipeRefresh.refreshLayout.setRefreshing(false);
            commentsFragment3.inputAppender.applyComment(commentData.getEntityComment());

            Comments commentsController1 = (Comments) commentsFragment3.commentsController;
            // Scrolls to the top because the list is being replaced with page 0.
            commentsController1.recyclerView.smoothScrollToPosition(0);

            if (allLoaded) {
                commentsController1.loadingMore = false;
                commentsController1.adapter.setLoading(false);
                commentsController1.adapter.notifyDataSetChanged();
            } else {
                commentsController1.loadingMore = true;
                commentsController1.adapter.setLoading(true);
                commentsController1.adapter.notifyDataSetChanged();
            }

            CommentsAdapter adapter = commentsController1.adapter;
            ArrayList<EntityCommentItem> loadedComments = commentData.getEntityComment().getComment();
            List items = adapter.items;
            // Clearing before adding replaces the old rows with the fresh first page instead of
            // duplicating them.
            items.clear();
            items.addAll(loadedComments);
            adapter.notifyDataSetChanged();
            commentsController1.updateEmptyState(allLoaded);
        }
        return Unit.INSTANCE;
    }
}
