/*
 * Handles results for an item selection screen, with the branch chosen by kind. Kind 0 shows
 * search results and applies their selection limit. Kind 1 stores new filters and reloads through
 * the presenter. Any other kind shows results without touching the limit. The item branches cast
 * the presenter's view to ItemSelectionFragment, fill its grid and then hide the progress bar.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.advertising.ItemDataResponse;
import ru.zentevia.core.networking.entities.advertising.SearchItemsData;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionGridView;
import ru.zentevia.presentation.fragment.advertising.itemselection.Presenter;

public final class ItemSelectionCallback implements ValueFunction{

    public final int kind;
    /**
     * The presenter's view field must hold an ItemSelectionFragment, or the item branches throw
     * ClassCastException.
     */
    public final Presenter presenter;

    public ItemSelectionCallback(Presenter presenter, int i) {
        this.kind = i;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SearchItemsData searchItemsData = (SearchItemsData) obj;
                // These getClass calls throw NullPointerException on a null result, item list or
                // grid before anything is shown.
                searchItemsData.getClass();
                ItemSelectionView itemSelectionView = this.presenter.view;
                List<ItemDataResponse> items = searchItemsData.getItems();
                ItemSelectionFragment itemSelectionFragment = (ItemSelectionFragment) itemSelectionView;
                items.getClass();
                ItemSelectionGridView itemSelectionGridView = itemSelectionFragment.itemsGrid;
                itemSelectionGridView.getClass();
                itemSelectionGridView.setItems(items);
                // Only this branch updates the selection limit; the default branch leaves the
                // grid's previous limit in place.
                int maxSelect = searchItemsData.getMaxSelect();
                ItemSelectionFragment itemSelectionFragment2 = (ItemSelectionFragment) itemSelectionView;
                ItemSelectionGridView itemSelectionGridView2 = itemSelectionFragment2.itemsGrid;
                itemSelectionGridView2.getClass();
                itemSelectionGridView2.setMaxSelectItems(maxSelect);
                itemSelectionFragment2.showProgressbar(false);
                return Unit.INSTANCE;

            case 1:
                Map map = (Map) obj;
                map.getClass();
                Presenter presenter = this.presenter;
                // The map is stored before loadPage is called, so loadPage runs with it already in
                // presenter.filters. It is kept by reference, not copied.
                presenter.filters = map;
                presenter.loadPage();
                return Unit.INSTANCE;

            default:
                // Same as kind 0 minus setMaxSelectItems, so the grid keeps whatever limit it had
                // before.
                SearchItemsData searchItemsData2 = (SearchItemsData) obj;
                searchItemsData2.getClass();
                List<ItemDataResponse> items2 = searchItemsData2.getItems();
                ItemSelectionFragment itemSelectionFragment3 = (ItemSelectionFragment) this.presenter.view;
                items2.getClass();
                ItemSelectionGridView itemSelectionGridView3 = itemSelectionFragment3.itemsGrid;
                itemSelectionGridView3.getClass();
                itemSelectionGridView3.setItems(items2);
                ((ItemSelectionFragment) this.presenter.view).showProgressbar(false);
                return Unit.INSTANCE;
        }
    }
}
