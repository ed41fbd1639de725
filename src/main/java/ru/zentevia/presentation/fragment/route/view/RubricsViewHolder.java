/*
 * Row holder for the rubrics block: binding passes the rubric items and title to RubricsView and
 * turns a tapped rubric into a call of the data's rubric callback with that rubric's id.
 */
package ru.zentevia.presentation.fragment.route.view;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

import unnamed.RouteViewTypeProvider;

public final class RubricsViewHolder extends DistributionViewHolder {

    public final RubricsView rubricsView;

    public RubricsViewHolder(RubricsView rubricsView) {
        super(rubricsView);
        this.rubricsView = rubricsView;
    }

    @Override
    public final void bind(RouteViewTypeProvider viewTypeProvider) {
        if (viewTypeProvider instanceof RouteScreenContract.View.RubricsViewData) {
            RouteScreenContract.View.RubricsViewData rubricsViewData = (RouteScreenContract.View.RubricsViewData) viewTypeProvider;
            rubricsView.setRubrics(rubricsViewData.getItems());
            rubricsView.setTitle(rubricsViewData.getTitle());
            // The lambda captures the data of this bind, so after a rebind a tap reports through
            // the newest data's callback.
            rubricsView.setItemClick(item -> rubricsViewData.getRubricClick().invoke(item.getId()));
        }
    }

}
