/*
 * Adapter for the upper, mixed-type part of the route screen: each item's type id selects one of
 * seven holder kinds, and binding hands the item to that holder's bind. RouteView fills the public
 * items list and notifies the adapter. Inside RouteView's ConcatAdapter these rows come first, so
 * their positions here are also the first positions of the whole list.
 */
package ru.zentevia.presentation.fragment.route.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

import unnamed.RouteViewTypeProvider;

public final class RouteAdapter extends RecyclerView.Adapter<DistributionViewHolder> {

    /**
     * The list is changed in place by RouteView, so the same list object serves for the adapter's
     * whole life.
     */
    public final ArrayList<RouteViewTypeProvider> items;

    public RouteAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public final DistributionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown type ids fall back to a title holder, whose bind ignores any data that is not
        // title data.
        if (viewType == RouteScreenContract.View.ViewType.SCREEN_TITLE.getId()) {
            return new DistributionTitleViewHolder(new TitleView(Objects.requireNonNull(parent.getContext())));
        } else if (viewType == RouteScreenContract.View.ViewType.LANDING_BANNER.getId()) {
            return new SelectionBannerViewHolder(new BannerView(Objects.requireNonNull(parent.getContext())));
        } else if (viewType == RouteScreenContract.View.ViewType.RUBRICS.getId()) {
            return new RubricsViewHolder(new RubricsView(Objects.requireNonNull(parent.getContext())));
        } else if (viewType == RouteScreenContract.View.ViewType.BANNERS.getId()) {
            return new BannersViewHolder(new DistributionBannerView(Objects.requireNonNull(parent.getContext())));
        } else if (viewType == RouteScreenContract.View.ViewType.POPULAR_RUBRICS.getId()) {
            return new PopularRubricsViewHolder(new PopularRubricsView(Objects.requireNonNull(parent.getContext())));
        } else if (viewType == RouteScreenContract.View.ViewType.POPULAR_BRANDS.getId()) {
            return new PopularBrandsViewHolder(new PopularBrandsView(Objects.requireNonNull(parent.getContext())));
        } else if (viewType == RouteScreenContract.View.ViewType.PRODUCTS.getId()) {
            return new ProductsViewHolder(new WorkTitle(Objects.requireNonNull(parent.getContext())));
        } else {
            return new DistributionTitleViewHolder(new TitleView(Objects.requireNonNull(parent.getContext())));
        }
    }

    @Override
    public final void onBindViewHolder(DistributionViewHolder holder, int position) {
        RouteViewTypeProvider item = this.items.get(position);
        holder.bind(item);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so an id does not follow an item when the list changes.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // This is the same type id that onCreateViewHolder compares, which keeps each item matched
        // to its holder kind.
        RouteViewTypeProvider item = this.items.get(position);
        return item.getType().getId();
    }

}
