/*
 * Binds LoyaltyViewData to a LoyaltyItemsView: the data's items go to the RecyclerView's
 * BrandStoryItemsAdapter, and its title and icon go to the view. It follows the works holder's
 * steps, but sets a title and icon instead of button state.
 */
package ru.zentevia.presentation.fragment.brand.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;
import ru.zentevia.presentation.fragment.brand.adapter.BrandStoryItemsAdapter;

import unnamed.AppUtilsKt;

final class LoyaltyItemsViewHolder extends MainBrandFragmentViewHolder {
    public final LoyaltyItemsView loyaltyItemsView;
    public LoyaltyItemsViewHolder(LoyaltyItemsView loyaltyItemsView) {
        super(loyaltyItemsView);
        this.loyaltyItemsView = loyaltyItemsView;
    }
    @Override
    public final void bind(MainBrandFragmentContract.View.ViewData viewData) {
        MainBrandFragmentContract.View.LoyaltyViewData it;
        if (viewData instanceof MainBrandFragmentContract.View.LoyaltyViewData) {
            it = (MainBrandFragmentContract.View.LoyaltyViewData)viewData;
        }
        else {
            // A wrong type stops bind through throwCastError, followed by a NullPointerException
            // from throw null if that call returns.
            AppUtilsKt.throwCastError(viewData.getClass(), MainBrandFragmentContract.View.LoyaltyViewData.class);
            // stop here on a wrong view data type
            throw null;
        }

        // The works of this view data are its items.
        List itemsList = it.getItems();

        RecyclerView.Adapter<?> adapter = loyaltyItemsView.recyclerView.getAdapter();
        // Items are submitted only when the adapter is a BrandStoryItemsAdapter; otherwise they
        // are dropped and only the title and icon change.
        BrandStoryItemsAdapter itemsAdapter = adapter instanceof BrandStoryItemsAdapter ? (BrandStoryItemsAdapter)adapter : null;
        if (itemsAdapter != null) {
            itemsAdapter.submitList(itemsList);
        }

        // The title and icon are applied after the list, whether or not the items were submitted.
        loyaltyItemsView.setTitle(it.getTitle());
        loyaltyItemsView.setIcon(it.getIcon());
    }
}
