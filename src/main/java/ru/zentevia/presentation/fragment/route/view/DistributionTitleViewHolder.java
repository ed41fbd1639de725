/*
 * Row holder for the screen title: binding copies the title text and the rubricator click callback
 * from title data onto its TitleView.
 */
package ru.zentevia.presentation.fragment.route.view;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

import unnamed.RouteViewTypeProvider;

public final class DistributionTitleViewHolder extends DistributionViewHolder {

    public final TitleView titleView;

    public DistributionTitleViewHolder(TitleView titleView) {
        super(titleView);
        this.titleView = titleView;
    }

    @Override
    public final void bind(RouteViewTypeProvider viewTypeProvider) {
        // RouteAdapter also falls back to this holder for unknown view types; their data fails
        // this check, so binding then does nothing.
        if (viewTypeProvider instanceof RouteScreenContract.View.TitleViewData) {
            RouteScreenContract.View.TitleViewData viewData = (RouteScreenContract.View.TitleViewData) viewTypeProvider;
            titleView.setTitle(viewData.getTitle());
            titleView.setRubricatorClick(viewData.getRubricatorClick());
        }
    }

}
