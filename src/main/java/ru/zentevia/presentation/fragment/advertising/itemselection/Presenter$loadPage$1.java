/*
 * Carries two actions for the item-selection presenter: opening the filters screen and running a
 * search. openFilters builds a new FiltersFragment with the presenter's current filter map and a
 * result callback that wraps the presenter, then navigates to it through the global
 * NavigationEvent. search stores the query on the presenter, shows the progress bar, and asks the
 * model for master items using the presenter's campaign id, filters and new query.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.advertising.filters.FiltersFragment;
import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel;

import unnamed.DispatchFunction2;
import unnamed.ItemSelectionAction;
import unnamed.ItemSelectionCallback;

public final class Presenter$loadPage$1 {
    public final Presenter presenter;

    public Presenter$loadPage$1(Presenter presenter) {
        this.presenter = presenter;
    }

    public final void openFilters() {
        Presenter presenter = this.presenter;
        Router router = presenter.router;
        Map map = presenter.filters;
        ItemSelectionCallback itemSelectionCallback = new ItemSelectionCallback(presenter, 1);
        // Throws NullPointerException before the fragment is built if the presenter's filters are
        // null.
        Objects.requireNonNull(map);
        NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
        FiltersFragment.Companion companion = FiltersFragment.Companion;
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(itemSelectionCallback, 24);
        companion.getClass();
        FiltersFragment filtersFragment = new FiltersFragment();
        filtersFragment.setResultCallback((kotlin.jvm.functions.Function1) dispatchFunction2);
        // The fragment receives the presenter's map object itself, not a copy made here.
        filtersFragment.filterParams = map;
        navigationEvent.getClass();
        NavigationEvent.navigate(filtersFragment);
    }

    public final void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        Presenter presenter = this.presenter;
        // The query is stored first so that a later loadPage reuses it.
        presenter.searchQuery = query;
        ((ItemSelectionFragment) presenter.view).showProgressbar(true);
        CampaignListModel campaignListModel = presenter.model;
        int i = presenter.campaignId;
        Map map = presenter.filters;
        String str = presenter.searchQuery;
        // 0 is passed as the start position, the same as in loadPage.
        campaignListModel.getMasterItems(i, map, 0, str, (kotlin.jvm.functions.Function1) new ItemSelectionCallback(presenter, 2), new ItemSelectionAction(presenter, 3));
    }
}
