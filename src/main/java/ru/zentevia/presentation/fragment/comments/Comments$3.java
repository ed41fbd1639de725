/*
 * Paging trigger for the comments list. As the user scrolls near the end of the adapter, it asks
 * the model's repository for the next page, gated by the loadingMore flag of Comments.
 */
package ru.zentevia.presentation.fragment.comments;

import androidx.recyclerview.widget.RecyclerView;


class Comments$3 extends RecyclerView.OnScrollListener {
    public final Comments comments;

    public Comments$3(Comments Comments2) {
        comments = Comments2;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Fires once the last visible position comes within 10 of the item count. With 40 items, that means 30 or more.
        if (comments.layoutManager.findLastVisibleItemPosition() >= comments.adapter.getItemCount() - 10) {
            // The flag is cleared before the request is sent. Later scroll events therefore skip
            // loading until something sets it back to true, which prevents duplicate page
            // requests.
            if (comments.loadingMore) {
                comments.loadingMore = false;
                CommentsModel model = ((CommentsFragment$1) comments.callbacks).fragment.model;
                // Loads only while fewer comments are loaded than the total, or unconditionally
                // when page is 0.
                if (model.totalCount > model.loadedCount || model.page == 0) {
                    CommentsRepository repository = model.repository;
                    long objectId = model.objectId;
                    int pageSize = CommentsModel.PAGE_SIZE;
                    // The offset is the page size times the page index. With a page size of 20,
                    // page 2 requests offset 40 and 20 items.
                    repository.getComments(objectId, pageSize * model.page, pageSize, new CommentsLoadCallback(model, false));
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
