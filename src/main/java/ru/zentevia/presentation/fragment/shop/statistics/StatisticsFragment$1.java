/*
 * Listener for the statistics screen that turns user actions into request controller changes or
 * navigation. Changing direction or type, and restart, all reset pageIndex to 0 before fetching,
 * so results start from the first page. reload fetches again with the state unchanged. Navigation
 * actions push new fragments through the hosting MainActivity. Each call reads requestController
 * from the fragment at call time, so it uses whichever controller onCreateView created last.
 */
package ru.zentevia.presentation.fragment.shop.statistics;

import android.os.Bundle;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.shop.statistics.handler.StatisticsRequestController;
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsDirection;
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsType;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

import unnamed.StatisticsUiListener;

class StatisticsFragment$1 implements StatisticsUiListener {

    public final StatisticsFragment fragment;

    public StatisticsFragment$1(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void reload() {
        this.fragment.requestController.getStatistics();
    }

    @Override
    public final void setDirection(StatisticsDirection direction) {
        StatisticsRequestController requestController = this.fragment.requestController;

        requestController.direction = direction;
        // Resetting the page makes the new direction start from the first page.
        requestController.pageIndex = 0;

        requestController.getStatistics();
    }

    @Override
    public final void setType(StatisticsType type) {
        StatisticsRequestController requestController = this.fragment.requestController;

        requestController.type = type;
        // The same reset as for direction, applied to a new type.
        requestController.pageIndex = 0;

        requestController.getStatistics();
    }

    @Override
    public final void openOwnShop() {
        OwnShopFragment newPage = new OwnShopFragment();
        // The own shop page is opened with its drafts flag set.
        newPage.setNeedOpenDrafts(true);
        this.fragment.activity.addFragment(newPage);
    }

    @Override
    public final void openWorkPage(int position, ArrayList<IndexingInfo> items) {
        // Positions out of range are ignored. For example, position 5 with 5 items returns at the
        // next check, because 5 >= 5.
        if (position < 0) {
            return;
        }

        if (position >= items.size()) {
            return;
        }

        Bundle args = new Bundle();
        args.putInt("position", position);
        // The work page receives the position and this fragment's toString as its event key.
        args.putString("event_key", fragment.toString());

        IndexingInfo selected = items.get(position);

        MainActivity mainActivity = this.fragment.activity;
        mainActivity.addFragment(WorkPageFragment.Companion.newInstance(selected, args));
    }

    @Override
    public final void restart() {
        StatisticsRequestController requestController = this.fragment.requestController;
        // Unlike reload, restart goes back to the first page before fetching.
        requestController.pageIndex = 0;

        requestController.getStatistics();
    }

}
