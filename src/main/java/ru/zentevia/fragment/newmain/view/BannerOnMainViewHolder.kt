/*
 * Binds a BannerOnMainView from BannerOnMainViewData: bind passes the items, starts the timer and
 * then applies the width and height ratio, while unbind stops the timer; any other ViewData is
 * handed to throwCastError.
 */
package ru.zentevia.fragment.newmain.view

import ru.zentevia.fragment.newmain.MainScreenContract

private class BannerOnMainViewHolder(private val bannerOnMainView: BannerOnMainView) : MainScreenViewHolder(bannerOnMainView) {
    override fun unbind() {
        bannerOnMainView.stopTimer()
    }

    override fun bind(viewData: MainScreenContract.View.ViewData) {
        if (viewData is MainScreenContract.View.BannerOnMainViewData) {
            bannerOnMainView.updateItems(viewData.items)
            bannerOnMainView.startTimer()
            bannerOnMainView.setRatio(viewData.width, viewData.height)
        } else {
            throwCastError(viewData.javaClass, MainScreenContract.View.BannerOnMainViewData::class.java)
        }
    }
}
