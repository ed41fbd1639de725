/*
 * Coordinates the item-selection screen for one campaign. It connects itself and an
 * ItemSelectionHandler to the fragment, loads master items through the campaign list model, and
 * saves the checked and unchecked items back to the campaign. Search and filter clicks go to a new
 * Presenter$loadPage$1, which reads and updates this presenter's query and filters. loadPage reads
 * campaignId when it is called, so setCampaignId must come before viewIsReady; otherwise the
 * request uses zero.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel;

import unnamed.ItemSelectionAction;
import unnamed.ItemSelectionCallback;
import unnamed.ItemSelectionView;

public final class Presenter implements Listener {
    public final CampaignListModel model;
    public final ItemSelectionView view;
    public final Router router;
    /**
     * Sent with every master-items request; it starts as an empty map.
     */
    public Map filters;
    /**
     * Sent with every load; search replaces it.
     */
    public String searchQuery;
    /**
     * One handler is created per presenter and no shown code resets it, so checks made before a
     * search or reload are still submitted.
     */
    public final ItemSelectionHandler selectionHandler;
    public int page;
    public int campaignId;

    public Presenter(CampaignListModel model, ItemSelectionView view, Router router) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(router, "router");
        this.model = model;
        this.view = view;
        this.router = router;
        Map map = MapsKt.emptyMap();
        this.filters = map;
        this.searchQuery = "";
        this.selectionHandler = new ItemSelectionHandler();
        // The screen reports its actions and its checks here.
        ((ItemSelectionFragment) view).setListener(this);
        ((ItemSelectionFragment) view).setItemInteractionHandler(selectionHandler);
    }

    @Override
    public void onSearchItemsAction(String name) {
        new Presenter$loadPage$1(this).search(name);
    }

    @Override
    public void onFiltersClick() {
        new Presenter$loadPage$1(this).openFilters();
    }

    /** Saves the checked and unchecked works to the campaign; on success the screen's result gets both lists. */
    @Override
    public void onSubmitButtonClicked() {
        ((ItemSelectionFragment) view).showProgressbar(true);
        // The unselected ids are passed before the selected ids, so swapping these arguments would
        // invert the save.
        model.setItemsToCampaign(campaignId, selectionHandler.getUnselectedIds(), selectionHandler.getSelectedIds(),
                new ItemSelectionAction(this, 1), new ItemSelectionAction(this, 2));
    }

    /** getMasterItems takes no offset: the first answer holds all the works, so a further page brings none. */
    @Override
    public void onNewItemsRequest(int lastPosition, kotlin.jvm.functions.Function3 loadCallback) {
    }

    /**
     * Must be called before viewIsReady.
     */
    public final void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Called by the view once it is set up: loads the first page.
     */
    public final void viewIsReady() {
        loadPage();
    }

    /**
     * Always requests from position 0 with the current campaign id, filters and query. The model's
     * result goes to the callback and action objects built here.
     */
    public final void loadPage() {
        ItemSelectionView view = this.view;
        ItemSelectionFragment itemSelectionFragment = (ItemSelectionFragment) view;
        itemSelectionFragment.showProgressbar(true);
        CampaignListModel campaignListModel = this.model;
        int i = this.campaignId;
        Map map = this.filters;
        String str = this.searchQuery;
        Integer num = 0;
        ItemSelectionCallback itemSelectionCallback = new ItemSelectionCallback(this, 0);
        ItemSelectionAction itemSelectionAction = new ItemSelectionAction(this, 0);
        campaignListModel.getMasterItems(i, map, num, str, (kotlin.jvm.functions.Function1) itemSelectionCallback, itemSelectionAction);
    }
}
