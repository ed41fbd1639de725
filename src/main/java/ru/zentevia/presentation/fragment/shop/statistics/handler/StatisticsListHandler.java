/*
 * Sets up the statistics RecyclerView with a linear layout, the adapter, a scroll listener that
 * requests further pages, and a pull-to-refresh layout. It forwards row clicks, page requests and
 * refreshes to the StatisticsListCallback. The hasMore flag ties paging together: onScrolled
 * clears it when it asks for the next page, and appendItems sets it again from the total found in
 * the appended data. A second page request therefore cannot start until the previous page has been
 * appended.
 */
package ru.zentevia.presentation.fragment.shop.statistics.handler;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.networking.entities.shop.get.own.EntityOwnShopData;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.shop.statistics.adapter.StatisticsAdapter;

import unnamed.IndexCallback;
import unnamed.StatisticsListCallback;

class StatisticsListHandler {

    /**
     * False until the first appendItems, so scrolling requests no page before data has arrived.
     */
    public boolean hasMore;
    public final StatisticsListCallback callback;

    public final LinearLayoutManager layoutManager;
    public final StatisticsAdapter adapter;
    public final SwipeRefreshLayout refreshLayout;
    public final View progressView;

    public StatisticsListHandler(Activity activity, View containerView, StatisticsListCallback callback) {
        this.callback = callback;

        progressView = containerView.findViewById(R.id.progress_overlay);

        RecyclerView listView = containerView.findViewById(R.id.list_statistics);
        layoutManager = new LinearLayoutManager(activity);
        listView.setLayoutManager(layoutManager);
        adapter = new StatisticsAdapter(activity, new IndexCallback() {
            @Override
            public void onIndex(int indexOf, ArrayList<IndexingInfo> indexingInfo) {
                callback.onIndex(indexOf, indexingInfo);
            }
        });
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    adapter.itemBuilder.getClass();
                } else {
                    adapter.itemBuilder.getClass();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Request the next page once the list is scrolled close to its end
                if (layoutManager.findLastVisibleItemPosition() < adapter.getItemCount() - 10 || !hasMore) {
                    return;
                }

                // Cleared first so the scroll events that keep arriving during the request do not
                // call onLoadMore again.
                hasMore = false;
                // Switches the footer to the progress view before the request is made.
                adapter.loading = true;
                adapter.notifyDataSetChanged();
                callback.onLoadMore();
            }
        });

        refreshLayout = containerView.findViewById(R.id.refresh_statistics);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(() -> {
            // The matching setRefreshing(false) happens in StatisticsUiHandler.setData once fresh
            // data is set.
            refreshLayout.setRefreshing(true);
            callback.onRefresh();
        });
    }

    public final void appendItems(EntityOwnShopData data) {
        List<EntityItem> items = data.getEntityMasterItems().getItems();

        // Items are appended, not replaced; setData clears the list first when a fresh result must
        // replace it.
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        adapter.loading = false;
        adapter.notifyDataSetChanged();

        // getItemCount minus one is the item count without the footer. With 20 loaded and 45
        // found, more pages remain; with 45 of 45, none do.
        hasMore = (adapter.getItemCount() - 1) < data.getEntityMasterItems().getTotalFound();
    }
}
