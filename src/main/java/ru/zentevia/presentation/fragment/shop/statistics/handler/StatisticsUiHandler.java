/*
 * Assembles the statistics screen from the list, type, order and not-found handlers and turns
 * their events into calls on the StatisticsUiListener. Each event that starts a load, refresh,
 * type change or direction change disables the type spinner and order arrow, and finishLoading
 * re-enables them. This keeps a new type or direction from being chosen while a request runs.
 * setData replaces the whole list and updates the not-found panel, while appendData adds a further
 * page.
 */
package ru.zentevia.presentation.fragment.shop.statistics.handler;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.networking.entities.shop.get.own.EntityOwnShopData;
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsDirection;
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsType;

import unnamed.NotFoundCallback;
import unnamed.OrderCallback;
import unnamed.StatisticsListCallback;
import unnamed.StatisticsUiListener;
import unnamed.TypeCallback;

@SuppressWarnings({"WeakerAccess", "StatementWithEmptyBody", "ResultOfMethodCallIgnored"})
public class StatisticsUiHandler {

    // Found by the same id on the same container as StatisticsListHandler.progressView, so both
    // fields reach the same overlay.
    public final View progressView;
    public final StatisticsTypeHandler typeHandler;
    public final StatisticsOrderHandler orderHandler;
    public final StatisticsNotFoundHandler notFoundHandler;
    public final StatisticsListHandler listHandler;

    public StatisticsUiHandler(Activity activity, View containerView, StatisticsUiListener callback) {
        this.progressView = containerView.findViewById(R.id.progress_overlay);
        // The anonymous callbacks read typeHandler and orderHandler only when they are invoked,
        // which happens after this constructor has assigned those fields.
        this.listHandler = new StatisticsListHandler(activity, containerView, new StatisticsListCallback() {
            @Override
            public void onIndex(int indexOf, ArrayList<IndexingInfo> indexingInfo) {
                callback.openWorkPage(indexOf, indexingInfo);
            }

            @Override
            public void onLoadMore() {
                typeHandler.spinner.setEnabled(false);
                orderHandler.arrowView.setClickable(false);

                callback.reload();
            }

            @Override
            public void onRefresh() {
                typeHandler.spinner.setEnabled(false);
                orderHandler.arrowView.setClickable(false);

                callback.restart();
            }
        });
        this.typeHandler = new StatisticsTypeHandler(activity, containerView, new TypeCallback() {
            @Override
            public void onTypeChanged(StatisticsType type) {
                typeHandler.spinner.setEnabled(false);
                orderHandler.arrowView.setClickable(false);
                // Shows the overlay while the list reloads for the new type; setData hides it
                // again.
                listHandler.progressView.setVisibility(View.VISIBLE);
                // Set before the request so that rows bound from the new data show the counter for
                // the chosen type.
                listHandler.adapter.itemBuilder.type = type;

                callback.setType(type);
            }
        });
        this.orderHandler = new StatisticsOrderHandler(containerView, new OrderCallback() {
            @Override
            public void onOrderChanged(StatisticsDirection direction) {
                typeHandler.spinner.setEnabled(false);
                orderHandler.arrowView.setClickable(false);
                listHandler.progressView.setVisibility(View.VISIBLE);

                callback.setDirection(direction);
            }
        });
        // A retry on the not-found panel opens the own shop through the listener.
        this.notFoundHandler = new StatisticsNotFoundHandler(containerView, callback::openOwnShop);
    }

    public void appendData(EntityOwnShopData data) {
        listHandler.appendItems(data);
    }

    public void setData(EntityOwnShopData data) {
        // Example: totalFound 0 with shopWasPaid true shows the panel, the retry button and the
        // after-paid message, while totalFound 3 hides the panel.
        boolean itemsFound = data.getEntityMasterItems().getTotalFound() > 0;
        boolean shopWasPaid = data.getEntityMasterItems().isShopWasPaid();

        notFoundHandler.container.setVisibility(itemsFound ? View.GONE : View.VISIBLE);
        notFoundHandler.retryButton.setVisibility(shopWasPaid ? View.VISIBLE : View.GONE);
        TextView messageText = notFoundHandler.container.findViewById(R.id.txt_statistics_found_message);
        messageText.setText(shopWasPaid ? R.string.statistics_not_found_after_paid : R.string.statistics_not_found);

        // Cleared before appendItems so the new data replaces the old instead of extending it, and
        // hasMore is recomputed from the new total.
        listHandler.adapter.items.clear();
        listHandler.adapter.notifyDataSetChanged();

        listHandler.appendItems(data);

        listHandler.layoutManager.scrollToPosition(0);
        listHandler.refreshLayout.setRefreshing(false);
        // The controls stay disabled here; only finishLoading re-enables them.
        listHandler.progressView.setVisibility(View.GONE);
    }

    public void finishLoading() {
        // Skips hiding when the container has no overlay view.
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        typeHandler.spinner.setEnabled(true);
        orderHandler.arrowView.setClickable(true);
    }

}
