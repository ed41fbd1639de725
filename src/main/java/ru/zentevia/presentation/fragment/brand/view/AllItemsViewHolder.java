/*
 * A RecyclerView row holder for the works section of a brand page. bind must receive WorksViewData
 * and updates the existing WorksItemsView in place, so the same holder can be rebound with fresh
 * data.
 */
package ru.zentevia.presentation.fragment.brand.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;
import ru.zentevia.presentation.fragment.brand.adapter.BrandStoryItemsAdapter;

import unnamed.AppUtilsKt;

/**
 * Binds WorksViewData to a WorksItemsView by pushing its items into the list adapter and copying
 * its button's text and flags.
 */
final class AllItemsViewHolder extends MainBrandFragmentViewHolder {
    public final WorksItemsView itemsView;
    public AllItemsViewHolder(WorksItemsView itemsView) {
        super(itemsView);
        this.itemsView = itemsView;
    }
    @Override
    public final void bind(MainBrandFragmentContract.View.ViewData viewData) {
        MainBrandFragmentContract.View.WorksViewData it;
        if (viewData instanceof MainBrandFragmentContract.View.WorksViewData) {
            it = (MainBrandFragmentContract.View.WorksViewData)viewData;
        }
        else {
            // throwCastError reports the mismatch; the throw null after it raises a
            // NullPointerException if that call returns, so bind never continues with a wrong
            // type.
            AppUtilsKt.throwCastError(viewData.getClass(), MainBrandFragmentContract.View.WorksViewData.class);
            // stop here on a wrong view data type
            throw null;
        }

        List itemsList = it.getItems();

        RecyclerView.Adapter<?> adapter = itemsView.recyclerView.getAdapter();
        // Only a BrandStoryItemsAdapter receives the items; with no adapter or another adapter
        // type the list is dropped, while the button setters below still run.
        BrandStoryItemsAdapter itemsAdapter = adapter instanceof BrandStoryItemsAdapter ? (BrandStoryItemsAdapter)adapter : null;
        if (itemsAdapter != null) {
            itemsAdapter.submitList(itemsList);
        }

        // The text, the pressed state and the static-action flag are set after the list, each
        // taken straight from the view data.
        itemsView.setButtonText(it.getButtonText());
        itemsView.setButtonPressed(it.getPressed());
        itemsView.setUseStaticAction(it.getUseStaticAction());
    }
}
