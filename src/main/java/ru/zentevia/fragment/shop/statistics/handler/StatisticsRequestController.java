/*
 * Builds paged server requests for the statistics list from the current sort type, sort direction
 * and page index. Changing the type or direction, or refreshing, resets the page to 0 before
 * requesting, while a bare getStatistics asks for whatever page comes next. Responses go to
 * onFirstLoadingCompleted for page 0 and to onStatisticsUploadingReceived otherwise, then counters
 * are updated. pageRequest grows only after a successful response, so a failed page is asked for
 * again at the same offset.
 */
package ru.zentevia.fragment.shop.statistics.handler;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.fragment.shop.statistics.types.StatisticsDirection;
import ru.zentevia.fragment.shop.statistics.types.StatisticsType;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.shop.get.own.EntityOwnShopData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class StatisticsRequestController implements StatisticsRequestControllerCallback {

    public interface Listener {
        void onFirstLoadingCompleted(EntityOwnShopData data);
        void onStatisticsUploadingReceived(EntityOwnShopData data);
        void onError();

        void onNeedUpdateCounters(EntityNew entityNew, ResponseType responseType);
    }

    /**
     * Page size, used both as the perpage argument and as the multiplier for the offset.
     */
    private static final int PER_PAGE = 20;

    private final Fragment fragment;
    private final Listener listener;

    private StatisticsType type = StatisticsType.DAY_CLICKS;
    private StatisticsDirection direction = StatisticsDirection.DOWN;

    /**
     * Holds only the most recently started call; cancel acts on that one.
     */
    private PrepareCall mStatisticsCall;

    /**
     * Index of the next page to request; reset to 0 by the apply and refresh methods.
     */
    private int pageRequest;


    public StatisticsRequestController(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /** {@inheritDoc} */
    @Override
    public void applyStatisticType(StatisticsType type) {
        this.type = type;
        pageRequest = 0;
        getStatistics();
    }

    /** {@inheritDoc} */
    @Override
    public void applyStatisticDirection(StatisticsDirection direction) {
        this.direction = direction;
        pageRequest = 0;
        getStatistics();
    }

    /** {@inheritDoc} */
    @Override
    public void refreshStatistics() {
        pageRequest = 0;
        getStatistics();
    }

    /** {@inheritDoc} */
    @Override
    public void getStatistics() {
        final Bundle args = new Bundle();
        // The offset is page times page size, so page 2 requests items from 40 with 20 per page.
        args.putInt("from", pageRequest * PER_PAGE);
        args.putInt("perpage", PER_PAGE);
        args.putString("sort_type", type.getValue());
        args.putString("sort_direction", direction.getValue());

        mStatisticsCall = ServerApi.request(args, new OnServerApiResponseListener<EntityOwnShopData>(fragment) {

            /** {@inheritDoc} */
            @Override
            public void onResponse(EntityOwnShopData data, ResponseType responseType) {
                // The page index is still the requested one here, so a page-0 response means a
                // fresh list and any other page means an append.
                if (pageRequest == 0) {
                    listener.onFirstLoadingCompleted(data);
                } else {
                    listener.onStatisticsUploadingReceived(data);
                }

                // Incremented after the listener is notified, so callbacks run while the index
                // still matches the page that arrived.
                pageRequest++;
                listener.onNeedUpdateCounters(data.getEntityNew(), responseType);
            }

            @Override
            public void onError(ServerApiException exception, String info) {
                // The page index is left unchanged, so the next getStatistics retries the same
                // offset.
                listener.onError();
            }
        }.setShowNoConnectionDialog(true));
    }

    public void cancel() {
        if (mStatisticsCall != null) {
            mStatisticsCall.cancel();
        }
    }
}
