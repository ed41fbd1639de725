/*
 * Binds GiftsBannerViewData onto a GiftsBannerView: texts, icon URL and a gradient between two
 * parsed color strings. Any other view data goes to throwCastError.
 */
package ru.zentevia.fragment.newmain.view

import android.graphics.Color
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.ui.view.GiftsBannerView

internal class GiftsBannerViewHolder(private val giftsBanner: GiftsBannerView) :
    MainScreenViewHolder(giftsBanner) {
    /**
     * The click listener is registered once in init and calls whatever pressed holds at tap time,
     * so each bind only swaps this callback.
     */
    private var pressed: () -> Unit = {}

    init {
        giftsBanner.setOnClickListener { pressed() }
    }

    override fun bind(viewData: MainScreenContract.View.ViewData) {
        if (viewData is MainScreenContract.View.GiftsBannerViewData) {
            giftsBanner.apply {
                title = viewData.title
                subtitle = viewData.subTitle
                iconUrl = viewData.iconUrl
                setGradientBg(Color.parseColor(viewData.startColor), Color.parseColor(viewData.endColor))
            }
            pressed = viewData.pressed
        } else {
            throwCastError(viewData::class.java, MainScreenContract.View.GiftsBannerViewData::class.java)
        }
    }
}
