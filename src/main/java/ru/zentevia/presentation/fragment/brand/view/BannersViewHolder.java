/*
 * Binds BannersViewData to a BannersView by replacing the view's items with the data's list and
 * asking the RecyclerView's adapter to redraw every row.
 */
package ru.zentevia.presentation.fragment.brand.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

import unnamed.AppUtilsKt;

final class BannersViewHolder extends MainBrandFragmentViewHolder {
    public final BannersView bannersView;

    public BannersViewHolder(BannersView bannersView) {
        super(bannersView);
        this.bannersView = bannersView;
    }

    @Override
    public final void bind(MainBrandFragmentContract.View.ViewData viewData) {
        List it;
        if (viewData instanceof MainBrandFragmentContract.View.BannersViewData) {
            it = ((MainBrandFragmentContract.View.BannersViewData)viewData).getItems();

        } else {
            // A wrong view data type ends bind here, before the items are cleared.
            AppUtilsKt.throwCastError(viewData.getClass(), MainBrandFragmentContract.View.BannersViewData.class);
            // stop here on a wrong view data type
            throw null;
        }

        // Clearing and refilling keeps the same list object, so the banner click handler, which
        // reads bannersView.items, sees the new items.
        bannersView.items.clear();
        bannersView.items.addAll(it);
        RecyclerView.Adapter<?> adapter = bannersView.recyclerView.getAdapter();
        // getClass on a null adapter throws NullPointerException, so notifyDataSetChanged runs
        // only when an adapter is set.
        adapter.getClass();
        adapter.notifyDataSetChanged();

    }
}
