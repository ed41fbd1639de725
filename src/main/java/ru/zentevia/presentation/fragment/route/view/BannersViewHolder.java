/*
 * Row holder for the banner strip of the route list: binding hands the banner items to its view
 * and turns a tapped banner into a call of the data's banner callback with that banner's link.
 */
package ru.zentevia.presentation.fragment.route.view;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

import unnamed.RouteViewTypeProvider;

public final class BannersViewHolder extends DistributionViewHolder {

    public final DistributionBannerView bannersView;

    public BannersViewHolder(DistributionBannerView bannersView) {
        super(bannersView);
        this.bannersView = bannersView;
    }

    @Override
    public final void bind(RouteViewTypeProvider viewTypeProvider) {
        // Data of any other type is skipped, and the view keeps whatever it was last bound with.
        if (viewTypeProvider instanceof RouteScreenContract.View.BannersViewData) {
            RouteScreenContract.View.BannersViewData viewData = (RouteScreenContract.View.BannersViewData) viewTypeProvider;
            bannersView.setBannerList(viewData.getItems());
            bannersView.setBannerClick(item -> viewData.getBannerClick().invoke(item.getLink()));
        }
    }

}
