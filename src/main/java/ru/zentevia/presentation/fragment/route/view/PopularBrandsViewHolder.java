/*
 * Row holder for the popular-brands block: binding passes the title and items to
 * PopularBrandsView, routes brand taps to the data's brand callback as a Long id, and sets the
 * block's height.
 */
package ru.zentevia.presentation.fragment.route.view;

import android.view.ViewGroup;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

import unnamed.RouteViewTypeProvider;

public final class PopularBrandsViewHolder extends DistributionViewHolder {

    public final PopularBrandsView brandsView;

    public PopularBrandsViewHolder(PopularBrandsView popularBrandsView) {
        super(popularBrandsView);
        brandsView = popularBrandsView;
    }

    @Override
    public final void bind(RouteViewTypeProvider viewTypeProvider) {
        if (viewTypeProvider instanceof RouteScreenContract.View.PopularBrandsViewData) {
            RouteScreenContract.View.PopularBrandsViewData viewData = (RouteScreenContract.View.PopularBrandsViewData) viewTypeProvider;
            brandsView.setTitle(viewData.getTitle());
            brandsView.setItems(viewData.getItems());
            // The tapped value is cast to Long, so the view must deliver a Long id or the cast
            // throws.
            brandsView.setOnBrandClick(userId -> viewData.getBrandClick().invoke((Long) userId));

            // Collapse the block when it has nothing to show
            if (viewData.getLoadComplete() && brandsView.getItems().isEmpty()) {
                // The check reads the items back from the view after setItems. The height becomes
                // zero only when loading has finished and there are no items; for example,
                // loadComplete false with zero items still wraps its content.
                brandsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            } else {
                brandsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

}
