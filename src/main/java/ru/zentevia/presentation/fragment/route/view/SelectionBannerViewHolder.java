/*
 * Row holder for the landing banner: binding sets the banner image URL and passes the data's
 * banner click callback to BannerView unchanged.
 */
package ru.zentevia.presentation.fragment.route.view;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

import unnamed.RouteViewTypeProvider;

public final class SelectionBannerViewHolder extends DistributionViewHolder {

    public final BannerView bannerView;

    public SelectionBannerViewHolder(BannerView bannerView) {
        super(bannerView);
        this.bannerView = bannerView;
    }

    @Override
    public final void bind(RouteViewTypeProvider viewTypeProvider) {
        // Other data types are skipped, and the view keeps whatever it was last bound with.
        if (viewTypeProvider instanceof RouteScreenContract.View.SelectionBannerViewData) {
            RouteScreenContract.View.SelectionBannerViewData bannerViewData = (RouteScreenContract.View.SelectionBannerViewData) viewTypeProvider;
            bannerView.setImageUrl(bannerViewData.getImgUrl());
            bannerView.setOnClick(bannerViewData.getBannerClick());
        }
    }

}
