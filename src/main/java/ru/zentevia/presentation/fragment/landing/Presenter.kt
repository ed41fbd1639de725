/*
 * Loads a landing page through the injected use case and drives a progress-list screen with the
 * outcome. reloadPage shows the spinner and fetches by slug or id in the fragment's lifecycle
 * scope. On success it fills the screen with the parsed items and a full listener; on failure it
 * shows the error view and a reload-only listener. The caller sets view, pageId and pageSlug
 * before reloadPage, and favorite or cart results are written back into the shown list through
 * updateWork.
 */
package ru.zentevia.presentation.fragment.landing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.domain.usecase.settings.GetLandingUseCase
import ru.zentevia.presentation.fragment.landing.model.BannerData
import ru.zentevia.presentation.fragment.landing.model.BannerEntity
import ru.zentevia.presentation.fragment.landing.model.Parser
import ru.zentevia.presentation.fragment.landing.model.WorkCollageData
import ru.zentevia.presentation.fragment.landing.model.WorkInfo
import ru.zentevia.presentation.fragment.landing.view.MainLandingView
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import unnamed.LandingListener
import unnamed.ProgressListScreen

/**
 * The fragment supplies the coroutine scope, the parser turns the use case result into items and a
 * title, and the router opens links and supplies the context used for the item width.
 */
class Presenter(
    val fragment: Fragment,
    val parser: Parser,
    val router: Router,
    val actionHandler: WorkActionHandler
) {
    /**
     * Resolved lazily from Koin on first use, so the definition must be registered before the
     * first reloadPage.
     */
    private val landingUseCase: GetLandingUseCase by KoinJavaComponent.inject(GetLandingUseCase::class.java)

    /**
     * Every screen call uses a safe call, so while this is null a load still runs but shows
     * nothing. When it is set, it must be a MainLandingView, because the error view is reached
     * through that cast.
     */
    var view: ProgressListScreen? = null

    var pageId = 0L
    var pageSlug: String? = null

    fun reloadPage() {
        view?.setProgressBarVisible(true)
        view?.let { screen -> (screen as MainLandingView).errorView.isVisible = false }

        // Worked example: pageSlug "spring" sends (null, "spring"). No slug with pageId 42 sends
        // (42, null), and with neither set the request sends (0, null).
        val slug = pageSlug
        // The page id is only sent when no slug is set
        val sendId = if (slug == null) pageId else null

        // Tied to the fragment's lifecycle, so the request is cancelled once that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            landingUseCase(sendId, slug)
                .onSuccess { result ->
                    val data = parser.parseRawData(result)

                    view?.setData(data.items)
                    view?.setTitle(data.title)
                    // A new listener is installed on every successful load, so its callbacks close
                    // over the latest parsed data.
                    view?.setListener(object : LandingListener {
                        override fun requestReloadPage() {
                            reloadPage()
                        }

                        override fun onWorkFavoriteClicked(work: WorkInfo, isChecked: Boolean) {
                            // The handler reports the new favorite state, which is copied into
                            // every shown card of this work so the screen matches without a
                            // reload.
                            actionHandler.onFavoriteClick(
                                data = work.toIndexingInfo(),
                                onComplete = { _, inFavorites ->
                                    updateWork(work.id) { it.copy(inFavorites = inFavorites) }
                                }
                            )
                        }

                        override fun onBuyButtonClicked(work: WorkInfo) {
                            // Only the in-cart flag is written back; the cart-updated callback
                            // does nothing here.
                            actionHandler.onBuyButtonClick(
                                data = work.toIndexingInfo(),
                                onComplete = { _, inCart ->
                                    updateWork(work.id) { it.copy(inCart = inCart) }
                                },
                                onCartUpdated = { _, _ -> }
                            )
                        }

                        override fun onBannerCompilationClicked(banner: BannerEntity) {
                            router.openLink(banner.link)
                        }

                        override fun onBannerButtonClicked(banner: BannerData) {
                            // A banner without button parameters, or below without a link, ignores
                            // the click.
                            banner.buttonParams?.let { router.openLink(it.link) }
                        }

                        override fun onBannerClicked(banner: BannerData) {
                            banner.link?.let { router.openLink(it) }
                        }

                        override fun onWorkViewClicked(work: WorkInfo) {
                            val workId = work.id
                            // Only the item id is filled from the work; the work id is also passed
                            // again in the page arguments.
                            val indexingInfo = IndexingInfo().apply {
                                clickLink = ""
                                adsZone = 0
                                itemId = workId
                            }
                            val workPageFragment = WorkPageFragment.newInstance(
                                info = indexingInfo,
                                args = Bundle().apply {
                                    putLong("work_id", workId)
                                    // This needs router.context to be an AppCompatActivity, since
                                    // the carousel item width is calculated from it.
                                    putInt("carousel_item_size", WorkPageUtils.calculateItemWidth(router.context as AppCompatActivity))
                                    putInt("position", 0)
                                }
                            )

                            NavigationEvent.open(workPageFragment)
                        }
                    })
                    // The spinner is hidden only after the data, title and listener are in place.
                    view?.setProgressBarVisible(false)
                }
                .onFailure {
                    view?.setProgressBarVisible(false)
                    view?.let { screen -> (screen as MainLandingView).errorView.isVisible = true }
                    // The app's own message for the server's error, when its code has one
                    val error = ServerResponseErrors.getError((it as? AppException)?.errorCode ?: 0)
                    // A failure that is not an AppException is looked up as code 0. When the
                    // lookup gives UNEXPECTED_ERROR, no message is posted and only the error view
                    // shows.
                    if (error != ServerResponseErrors.UNEXPECTED_ERROR) RxBus.postEvent(error, "SHOW_SIMPLE_ERROR_BY_SERVER_RESPONSE_ERRORS")
                    // After a failure only reload stays active, so clicks on items left from an
                    // earlier load do nothing.
                    view?.setListener(object : LandingListener {
                        override fun requestReloadPage() {
                            reloadPage()
                        }

                        override fun onWorkFavoriteClicked(work: WorkInfo, isChecked: Boolean) = Unit
                        override fun onBuyButtonClicked(work: WorkInfo) = Unit
                        override fun onBannerCompilationClicked(banner: BannerEntity) = Unit
                        override fun onBannerClicked(banner: BannerData) = Unit
                        override fun onBannerButtonClicked(banner: BannerData) = Unit
                        override fun onWorkViewClicked(work: WorkInfo) = Unit
                    })
                }
        }
    }

    // Copies the works with this id in every collage through change and pushes the list back to the view.
    private fun updateWork(id: Long, change: (WorkInfo) -> WorkInfo) {
        // Does nothing when view is null. Example: a collage holding works 5 and 7, updated for id
        // 7, becomes a new collage whose second work is change applied to the old one.
        view?.setData(view?.getData().orEmpty().map { item ->
            if (item is WorkCollageData) WorkCollageData(item.works.map { if (it.id == id) change(it) else it }) else item
        })
    }
}
