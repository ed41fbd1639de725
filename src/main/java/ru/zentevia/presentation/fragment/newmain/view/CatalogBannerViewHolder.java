/*
 * Binds catalog-banner data onto a CatalogBannerView, passing the icon URL, title, subtitle and
 * press action straight through; any other data type ends in the cast-failure call.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class CatalogBannerViewHolder extends MainScreenViewHolder {
    public final CatalogBannerView catalogBannerView;

    public CatalogBannerViewHolder(CatalogBannerView catalogBannerView) {
        super(catalogBannerView);
        this.catalogBannerView = catalogBannerView;
    }

    @Override
    public final void bind(@NonNull ViewData item) {
        if (!(item instanceof MainScreenContract.View.CatalogBannerViewData)) {
            AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.CatalogBannerViewData.class);
            throw null;
        }

        MainScreenContract.View.CatalogBannerViewData catalogBannerViewData = (MainScreenContract.View.CatalogBannerViewData) item;
        String icon = catalogBannerViewData.getIconUrl();
        catalogBannerView.setIconUrl(icon);
        catalogBannerView.setTitle(catalogBannerViewData.getTitle());
        catalogBannerView.setSubTitle(catalogBannerViewData.getSubtitle());
        // The bound method reference calls getPressed() right away, so a null press action throws
        // here, and the view keeps the action object read at this bind.
        catalogBannerView.setPressed(catalogBannerViewData.getPressed()::invoke);
    }
}
