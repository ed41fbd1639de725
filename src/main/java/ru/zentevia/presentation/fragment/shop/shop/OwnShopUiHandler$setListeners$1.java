/*
 * Requests the next page of own shop items as the list nears its end, but not while a swipe
 * refresh is running.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OwnShopUiHandler$setListeners$1 extends RecyclerView.OnScrollListener {

    // Class references
    public final @NonNull OwnShopUiHandler handler;

    public OwnShopUiHandler$setListeners$1(final @NonNull OwnShopUiHandler handler) {
        this.handler = handler;
    }

    @Override public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        SwipeRefreshLayout refreshLayout = handler.refreshLayout;
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            LinearLayoutManager layoutManager = handler.layoutManager;
            // This holds a position, not a count, and is -1 when no row is visible.
            int itemsCount = layoutManager.findLastVisibleItemPosition();
            OwnShopAdapter adapter = handler.adapter;

            // Request the next page when close to the end of the list
            if (itemsCount >= adapter.getItemCount() - 10 && handler.isLoading) {
                // Example: with 50 rows the threshold is 40, so a request fires once row 40 or
                // later is visible. Setting isLoading false first stops later scroll events from
                // requesting again until the flag is set true again. The page is incremented
                // before the call, so loadShops receives the new page.
                handler.isLoading = false;
                handler.page++;
                handler.loadShops(null, handler.page, false);
            }
        }
    }
}
