/*
 * Pull-to-refresh listener for the draft list: it asks the fragment's handler to reload drafts,
 * then hides the refresh spinner at once.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


class DraftFragment$1 implements SwipeRefreshLayout.OnRefreshListener {
    public final DraftFragment fragment;
    public final SwipeRefreshLayout layout;

    public DraftFragment$1(DraftFragment draftFragment, SwipeRefreshLayout swipeRefreshLayout) {
        this.fragment = draftFragment;
        this.layout = swipeRefreshLayout;
    }

    @Override // unnamed.Consumer3
    public final void onRefresh() {
        this.fragment.handler.reloadDrafts();
        // The spinner is turned off as soon as reloadDrafts returns.
        this.layout.setRefreshing(false);
    }
}
