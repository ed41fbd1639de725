/*
 * Binds main-screen view data to a CatalogBannerView, copying icon URL, texts and click callback
 * into it. Data of any other type is passed to throwCastError along with the expected class.
 */
package ru.zentevia.fragment.newmain.view

import ru.zentevia.fragment.newmain.MainScreenContract

private class CatalogBannerViewHolder(
    private val catalogBannerView: CatalogBannerView
) : MainScreenViewHolder(catalogBannerView) {
    override fun bind(viewData: MainScreenContract.View.ViewData) {
        if (viewData is MainScreenContract.View.CatalogBannerViewData) {
            catalogBannerView.apply {
                iconUrl = viewData.iconUrl
                title = viewData.title
                subTitle = viewData.subtitle
                pressed = viewData.pressed
            }
        } else {
            viewData.javaClass.throwCastError(MainScreenContract.View.CatalogBannerViewData::class.java)
        }
    }
}
