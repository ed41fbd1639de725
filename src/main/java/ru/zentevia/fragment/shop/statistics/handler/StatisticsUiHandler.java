/*
 * Builds the list, sort-type, sort-order and not-found handlers on one view and coordinates them
 * for the statistics screen. Every user action that starts a load (picking a type, flipping the
 * order, pulling to refresh or scrolling near the end) first disables the type and order inputs,
 * and the inputs stay disabled until the owner calls enableInputs. Data comes back through
 * refreshStatisticsList for a first page, which also updates the not-found panel, and
 * updateStatisticsList for appended pages.
 */
package ru.zentevia.fragment.shop.statistics.handler;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.statistics.types.StatisticsDirection;
import ru.zentevia.fragment.shop.statistics.types.StatisticsType;
import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.server.entities.shop.get.own.EntityOwnShopData;

/**
 * Основной хендлер экрана статистики
 */
public class StatisticsUiHandler implements StatisticsUiHandlerCallback {

    public interface Listener {
        void onNeedUploading();

        void onStatisticsTypeChanged(StatisticsType type);

        void onStatisticsDirectionChanged(StatisticsDirection direction);

        void onNeedRefreshList();

        void onNeedOpenOwnShop();

        void onItemClick(int position, List<IndexingInfo> listItem);
    }

    /**
     * Looks up the same progress panel id that the list handler shows during type and direction
     * changes; enableInputs hides it.
     */
    private View mProgressPanel;
    private final StatisticsTypeHandler statisticsTypeHandler;
    private final StatisticsOrderHandler statisticsOrderHandler;
    private final StatisticsListHandler listHandler;
    private final StatisticsNotFoundHandler statisticsNotFoundHandler;

    public StatisticsUiHandler(Activity owner, View view, final Listener listener) {

        mProgressPanel = view.findViewById(R.id.progress_panel);

        // The list handler is created first because the type and order listeners below call into
        // it.
        listHandler = new StatisticsListHandler(owner, view, new StatisticsListHandler.Listener() {

            /** {@inheritDoc} */
            @Override
            public void onNeedUploading() {
                // Sort inputs are locked while a page loads so the sort cannot change between
                // pages.
                disableInputs();
                listener.onNeedUploading();
            }

            /** {@inheritDoc} */
            @Override
            public void onNeedRefreshList() {
                disableInputs();
                listener.onNeedRefreshList();
            }

            /** {@inheritDoc} */
            @Override
            public void onItemClick(int position, List<IndexingInfo> items) {
                listener.onItemClick(position, items);
            }
        });

        statisticsTypeHandler = new StatisticsTypeHandler(owner, view, new StatisticsTypeHandler.Listener() {

            /** {@inheritDoc} */
            @Override
            public void onStatisticsTypeSelected(StatisticsType selectedType) {
                // Order matters: inputs are locked and the progress panel is shown before the
                // owner is asked to reload with the new type.
                disableInputs();
                listHandler.applyStatisticsType(selectedType);
                listener.onStatisticsTypeChanged(selectedType);
            }
        });

        statisticsOrderHandler = new StatisticsOrderHandler(view, new StatisticsOrderHandler.Listener() {

            /** {@inheritDoc} */
            @Override
            public void onSortDirectionChanged(StatisticsDirection selectedDirection) {
                disableInputs();
                // Only shows the progress panel, since the list handler keeps no direction state.
                listHandler.applyDirectionType();
                listener.onStatisticsDirectionChanged(selectedDirection);
            }
        });

        statisticsNotFoundHandler = new StatisticsNotFoundHandler(view, new StatisticsNotFoundHandler.Listener() {

            /** {@inheritDoc} */
            @Override
            public void onOpenShopButtonClick() {
                listener.onNeedOpenOwnShop();
            }
        });
    }

    /** {@inheritDoc} */
    @Override
    public void refreshStatisticsList(EntityOwnShopData data) {
        // The not-found panel is rechecked only for first-page data, not for appended pages.
        statisticsNotFoundHandler.checkVisibility(data);
        listHandler.refreshStatisticsList(data);
    }

    /** {@inheritDoc} */
    @Override
    public void updateStatisticsList(EntityOwnShopData data) {
        listHandler.updateStatisticsList(data);
    }

    /** {@inheritDoc} */
    @Override
    public void enableInputs() {
        // Hides the progress panel shown by type and direction changes; the null check covers a
        // layout without that panel.
        if (mProgressPanel != null) mProgressPanel.setVisibility(View.GONE);

        statisticsTypeHandler.enable();
        statisticsOrderHandler.enable();
    }

    /**
     * Only the type and order controls are locked; scrolling, pull-to-refresh and item taps stay
     * active.
     */
    private void disableInputs() {
        statisticsTypeHandler.disable();
        statisticsOrderHandler.disable();
    }

    /** {@inheritDoc} */
    @Override
    public void scrollToPosition(int position) {
        listHandler.scrollToPosition(position);
    }
}
