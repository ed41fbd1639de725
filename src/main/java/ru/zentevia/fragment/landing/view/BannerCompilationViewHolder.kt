/*
 * Binds a BannerCompilationView row in the landing list by passing it the BannerCompilationData
 * and turning each banner tap into a BANNER_COMPILATION_ITEM_CLICK action that carries the tapped
 * banner.
 */
package ru.zentevia.fragment.landing.view

import android.view.View

import ru.zentevia.fragment.landing.model.BannerCompilationData
import ru.zentevia.fragment.landing.model.ViewData

internal class BannerCompilationViewHolder(override var view: View) : ItemsViewHolder(view) {
    override fun bind(action: ViewData, actionListener: (ItemsAdapter.ActionType, Any?) -> Boolean) {
        // Any other view or data type throws, so this holder works only with that pairing.
        if (view !is BannerCompilationView || action !is BannerCompilationData) {
            throw Exception()
        }
        (view as BannerCompilationView).also {
            it.data = action
            it.onBannerClickCallback = {
                actionListener(ItemsAdapter.ActionType.BANNER_COMPILATION_ITEM_CLICK, it)
            }
        }
    }
}
