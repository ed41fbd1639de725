/*
 * Binds the statistics RecyclerView, its pull-to-refresh layout and a progress panel, and turns
 * scrolling into requests for the next page. A scroll listener pauses adapter image loading while
 * the list settles and asks the listener for more data once the last visible row nears the end.
 * The canUpdate flag links the two halves: checkPosition clears it when it asks for a page, and
 * updateStatisticsList sets it again only while fewer items are shown than the server reports in
 * total. The flag starts false, so no paging happens before the first data arrives through
 * refreshStatisticsList or updateStatisticsList.
 */
package ru.zentevia.fragment.shop.statistics.handler;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.statistics.adapter.StatisticsAdapter;
import ru.zentevia.fragment.shop.statistics.types.StatisticsType;
import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.server.entities.shop.get.own.EntityOwnShopData;

class StatisticsListHandler {

    /**
     * Callbacks to the owner: paging requests, pull-to-refresh, and item taps forwarded from the
     * adapter.
     */
    interface Listener {
        void onNeedUploading();

        void onNeedRefreshList();

        void onItemClick(int position, List<IndexingInfo> items);
    }

    /**
     * Количество элементов до конца списка, при достижении которого
     * запускается подгрузка следующей страницы
     */
    private static final int UPDATE_POINT = 10;

    private final Activity owner;
    private final View progress;
    private final Listener listener;

    private StatisticsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Guards against repeated paging requests: it is false from construction until the first
     * updateStatisticsList, and false again while a requested page is loading.
     */
    private boolean canUpdate;

    /**
     * The given view must contain the progress panel, the statistics recycler and the swipe
     * refresh layout, because each is looked up and used without a null check.
     */
    protected StatisticsListHandler(Activity owner, View view, Listener listener) {
        this.owner = owner;
        this.listener = listener;

        progress = view.findViewById(R.id.progress_panel);
        init(view);
        initSwipeRefreshLayout(view);
    }

    private void init(View view) {
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.statistics_recycler);
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(owner));

        // The adapter listener only forwards the clicked position and item list, unchanged, to
        // this handler's listener.
        recyclerView.setAdapter(adapter = new StatisticsAdapter(owner, new StatisticsAdapter.Listener() {
            @Override
            public void onItemClick(int position, List<IndexingInfo> items) {
                listener.onItemClick(position, items);
            }
        }));

        setListeners(recyclerView);
    }

    private void initSwipeRefreshLayout(View view) {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.statistics_swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.orange_primary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            /** {@inheritDoc} */
            @Override
            public void onRefresh() {
                // The spinner stays visible until refreshStatisticsList sets refreshing back to
                // false when the new first page arrives.
                refreshLayout.setRefreshing(true);
                listener.onNeedRefreshList();
            }
        });
    }

    private void setListeners(RecyclerView view) {
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {

            /** {@inheritDoc} */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                toggleImageLoaderMode(newState);
            }

            /** {@inheritDoc} */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkPosition();
            }
        });
    }

    /**
     * При скролле ленты останавливаем загрузку изоюражений и возобновляем по завершению
     */
    private void toggleImageLoaderMode(int newState) {
        // Only the settling (fling) state pauses image loading; dragging and idle both resume it,
        // so images still load while the finger moves the list.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            adapter.setPauseLoadingImages();
        } else {
            adapter.setResumeLoadingImages();
        }
    }

    /**
     * Проверка последней видимой позиции. Если до конца списка осталось
     * не больше UPDATE_POINT элементов - start data update
     */
    private void checkPosition() {
        final int lastPosition = layoutManager.findLastVisibleItemPosition();
        // With 30 items the request fires once the last visible position is 20 or more, but only
        // when canUpdate is true.
        if (lastPosition >= (adapter.getItemCount() - UPDATE_POINT) && canUpdate) {
            // Cleared before the listener is called so that later onScrolled events during the
            // same load do not request the page again.
            canUpdate = false;
            adapter.showBottomProgress(true);
            listener.onNeedUploading();
        }
    }

    protected void scrollToPosition(int position) {
        layoutManager.scrollToPosition(position);
    }

    /**
     * Only the full-screen progress is shown here; the old rows stay until refreshStatisticsList
     * replaces them.
     */
    protected void applyStatisticsType(StatisticsType statisticsType) {
        adapter.updateStatisticsType(statisticsType);
        progress.setVisibility(View.VISIBLE);
    }

    protected void applyDirectionType() {
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing first makes the new data replace the list instead of appending to it, and going
     * through updateStatisticsList also recomputes canUpdate.
     */
    protected void refreshStatisticsList(EntityOwnShopData data) {
        adapter.clear();
        updateStatisticsList(data);
        layoutManager.scrollToPosition(0);
        refreshLayout.setRefreshing(false);
        progress.setVisibility(View.GONE);
    }

    protected void updateStatisticsList(EntityOwnShopData data) {
        adapter.addAll(data.getEntityMasterItems().getItems());
        adapter.showBottomProgress(false);
        // For example, 21 items and totalFound 45 give 20 < 45, so paging stays on; at 46 items,
        // 45 < 45 is false and paging stops.
        canUpdate = ((adapter.getItemCount() - 1) < data.getEntityMasterItems().getTotalFound());
    }

    /**
     * Leaves canUpdate and the progress indicators as they are.
     */
    protected void clear() {
        adapter.clear();
    }
}
