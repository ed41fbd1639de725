/*
 * Row holder for the popular-rubrics block: binding hands the title and the rubric item list to
 * PopularRubricsView.
 */
package ru.zentevia.presentation.fragment.route.view;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

import unnamed.RouteViewTypeProvider;

public final class PopularRubricsViewHolder extends DistributionViewHolder {

    public final PopularRubricsView rubricsView;

    public PopularRubricsViewHolder(PopularRubricsView popularRubricsView) {
        super(popularRubricsView);
        rubricsView = popularRubricsView;
    }

    @Override
    public final void bind(RouteViewTypeProvider viewTypeProvider) {
        // No height change is made here, so an empty item list still leaves the block in place.
        if (viewTypeProvider instanceof RouteScreenContract.View.PopularRubricsViewData) {
            RouteScreenContract.View.PopularRubricsViewData viewData = (RouteScreenContract.View.PopularRubricsViewData) viewTypeProvider;
            rubricsView.setTitle(viewData.getTitle());
            rubricsView.setItems(viewData.getItems());
        }
    }

}
