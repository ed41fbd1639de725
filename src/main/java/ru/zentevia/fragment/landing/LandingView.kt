/*
 * The contract between the landing presenter and its screen. The presenter pushes data, progress
 * and error state and asks for redraws. The screen reports user actions through the Listener it
 * was handed.
 */
package ru.zentevia.fragment.landing

import ru.zentevia.fragment.landing.model.BannerData
import ru.zentevia.fragment.landing.model.BannerEntity
import ru.zentevia.fragment.landing.model.ViewData
import ru.zentevia.fragment.landing.model.WorkInfo

interface LandingView {

    fun showLoadPageError(trueOrFalse: Boolean)

    var isProgressBarVisible: Boolean

    var data: List<ViewData>

    var listener: Listener

    fun updateView()

    /**
     * The presenter replaces this after each load, so actions reach the handler that matches the
     * latest result.
     */
    interface Listener {

        fun onBannerButtonClicked(banner: BannerData)

        fun onBannerClicked(banner: BannerData)

        fun onWorkFavoriteClicked(work: WorkInfo, isChecked: Boolean)

        fun onWorkViewClicked(work: WorkInfo)

        fun onBannerCompilationClicked(work: BannerEntity)

        fun requestReloadPage()
    }

}
