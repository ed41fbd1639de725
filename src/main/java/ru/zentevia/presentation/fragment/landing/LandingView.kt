/*
 * Describes a landing screen as a set of properties: a progress flag, a title and the ViewData
 * blocks to show. Two methods notify it of an added cart item or a page load error. Taps on
 * banners, compilation entries and works, buy and favourite actions, and reload requests are
 * reported back through the Listener it holds.
 */
package ru.zentevia.presentation.fragment.landing

import ru.zentevia.presentation.fragment.landing.model.BannerData
import ru.zentevia.presentation.fragment.landing.model.BannerEntity
import ru.zentevia.presentation.fragment.landing.model.ViewData
import ru.zentevia.presentation.fragment.landing.model.WorkInfo

interface LandingView {

    var isProgressBarVisible: Boolean
    var title: String
    var data: List<ViewData>

    var listener: Listener

    fun showSuccessAddToCartToast()
    fun showLoadPageError(trueOrFalse: Boolean)

    interface Listener {
        fun onBannerClicked(banner: BannerData)
        fun onBannerButtonClicked(banner: BannerData)
        fun onBannerCompilationClicked(work: BannerEntity)
        fun onWorkViewClicked(work: WorkInfo)
        fun onBuyButtonClicked(work: WorkInfo)
        fun onWorkFavoriteClicked(work: WorkInfo, isChecked: Boolean)
        fun requestReloadPage()
    }
}
