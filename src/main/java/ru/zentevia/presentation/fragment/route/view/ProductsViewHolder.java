/*
 * Row holder for the products header. Only the title is bound; the rows below it come from the
 * separate works adapter that RouteView chains after RouteAdapter.
 */
package ru.zentevia.presentation.fragment.route.view;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

import unnamed.RouteViewTypeProvider;

public final class ProductsViewHolder extends DistributionViewHolder {

    public final WorkTitle workTitle;

    public ProductsViewHolder(WorkTitle workTitle) {
        super(workTitle);
        this.workTitle = workTitle;
    }

    @Override
    public final void bind(RouteViewTypeProvider viewTypeProvider) {
        if (viewTypeProvider instanceof RouteScreenContract.View.ProductsViewData) {
            RouteScreenContract.View.ProductsViewData viewData = (RouteScreenContract.View.ProductsViewData) viewTypeProvider;
            workTitle.setTitle(viewData.getTitle());
        }
    }

}
