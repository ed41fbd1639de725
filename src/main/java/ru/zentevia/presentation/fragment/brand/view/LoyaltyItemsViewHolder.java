package ru.zentevia.presentation.fragment.brand.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;
import ru.zentevia.presentation.fragment.brand.adapter.BrandStoryItemsAdapter;

import unnamed.AppUtils;
import unnamed.ItemTypeProvider;

/**
 * Binds LoyaltyViewData to a LoyaltyItemsView: it submits the works list, then sets the title and
 * icon.
 */
final class LoyaltyItemsViewHolder extends MainBrandFragmentViewHolder {
    public final LoyaltyItemsView loyaltyItemsView;
    public LoyaltyItemsViewHolder(LoyaltyItemsView loyaltyItemsView) {
        super(loyaltyItemsView);
        this.loyaltyItemsView = loyaltyItemsView;
    }
    @Override
    public final void bind(ItemTypeProvider viewData) {
        MainBrandFragmentContract.View.LoyaltyViewData it;
        if (viewData instanceof MainBrandFragmentContract.View.LoyaltyViewData) {
            it = (MainBrandFragmentContract.View.LoyaltyViewData)viewData;
        }
        else {
            AppUtils.throwCastError(viewData.getClass(), MainBrandFragmentContract.View.LoyaltyViewData.class);
            // stop here on a wrong view data type
            throw null;
        }

        // This view data holds its items in the works field, not in items.
        List itemsList = it.works;

        RecyclerView.Adapter<?> adapter = loyaltyItemsView.recyclerView.getAdapter();
        BrandStoryItemsAdapter itemsAdapter = adapter instanceof BrandStoryItemsAdapter ? (BrandStoryItemsAdapter)adapter : null;
        // When the adapter is missing or of another type, the works are dropped, but the title and
        // icon are still set.
        if (itemsAdapter != null) {
            itemsAdapter.submitList(itemsList);
        }

        loyaltyItemsView.setTitle(it.title);
        loyaltyItemsView.setIcon(it.icon);
    }
}
