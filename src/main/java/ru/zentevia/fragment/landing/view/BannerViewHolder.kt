/*
 * View holder that fills a BannerView from one BannerData item and reports its clicks to the
 * adapter's callback.
 */
package ru.zentevia.fragment.landing.view

import android.view.View

import ru.zentevia.fragment.landing.model.BannerData
import ru.zentevia.fragment.landing.model.ViewData

internal class BannerViewHolder(
    override var view: View
) : ItemsViewHolder(view) {

    override fun bind(action: ViewData, actionListener: (ItemsAdapter.ActionType, Any?) -> Boolean) {
        // Fails fast when the adapter pairs this holder with the wrong view or item type.
        if (view !is BannerView || action !is BannerData) throw Exception()
        (view as BannerView).apply {
            title = action.text
            description = action.substring
            buttonColor = action.buttonParams.color
            buttonText = action.buttonParams.text
            containerImageUrl = action.imageLink
            // Both callbacks send null parameters, because the adapter already holds the banner
            // item for this position.
            onContainerClicked = { actionListener(ItemsAdapter.ActionType.BANNER_CONTAINER_CLICK, null) }
            onButtonClicked = { actionListener(ItemsAdapter.ActionType.BANNER_BUTTON_CLICK, null) }
        }
    }
}
