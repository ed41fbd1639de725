/*
 * Loads the landing page through Model and turns user actions into Router calls. The caller
 * attaches and detaches the view, and onNeedReloadPage needs a view attached when it starts. On
 * success the view gets the data and a listener that opens links and items or toggles favorites.
 * On failure it gets an error state and a listener whose only live action is reloading.
 */
package ru.zentevia.fragment.landing

import ru.zentevia.fragment.landing.model.BannerData
import ru.zentevia.fragment.landing.model.BannerEntity
import ru.zentevia.fragment.landing.model.Model
import ru.zentevia.fragment.landing.model.WorkInfo
import ru.zentevia.persisted.User

class Presenter(private val model: Model, private val router: Router) {

    /**
     * Callbacks use safe calls on this, so the view may be detached when a load or favorite
     * request completes.
     */
    private var landingView: LandingView? = null
    /**
     * This is the load key whenever it is non-null; otherwise landingIntegerId is used.
     */
    var landingStringId: String? = null
    var landingIntegerId: Long = 0

    fun attachView(v: LandingView) {
        landingView = v
    }

    fun detachView() {
        landingView = null
    }

    fun onNeedReloadPage() {
        // This throws NullPointerException if no view is attached at the time of the call.
        landingView!!.isProgressBarVisible = true
        landingView!!.showLoadPageError(false)
        // The string id takes precedence over the numeric one
        model.loadLandingData(
            landingStringId ?: landingIntegerId,
            success = { landingView?.data = it
                landingView?.listener = object : LandingView.Listener {
                    override fun onBannerClicked(banner: BannerData) {
                        router.moveToUrl(banner.link)
                    }

                    override fun onBannerButtonClicked(banner: BannerData) {
                        router.moveToUrl(banner.buttonParams.link)
                    }

                    override fun onWorkFavoriteClicked(work: WorkInfo, isChecked: Boolean) {
                        // A user without an id is sent to authorization instead, and the favorite
                        // state of the work is left as it was.
                        if(User.hasUserId()) {
                            when (isChecked){
                                true -> {
                                    // The result is taken as whether the work is now a favorite;
                                    // the view refreshes either way.
                                    model.addInFavorites(work.id, success = {
                                        work.isInFavorites = it
                                        landingView?.updateView()
                                    })
                                }
                                false -> {
                                    // The result is inverted here: true means the removal went
                                    // through, so isInFavorites becomes false.
                                    model.removeFromFavorites(work.id, success = {
                                        work.isInFavorites = !it
                                        landingView?.updateView()
                                    })
                                }
                            }
                        } else {
                            router.moveToAuthorize(callback = {})
                        }
                    }

                    override fun onWorkViewClicked(work: WorkInfo) {
                        router.moveToItem(work.id)
                    }

                    override fun onBannerCompilationClicked(work: BannerEntity) {
                        router.moveToUrl(work.link)
                    }

                    override fun requestReloadPage() {
                        // This starts a new load, which shows progress again and replaces this
                        // listener when the load finishes.
                        onNeedReloadPage()
                    }
                }
                landingView?.isProgressBarVisible = false
            },
            error = { landingView?.isProgressBarVisible = false
                landingView?.showLoadPageError(true)
                landingView?.listener = object : LandingView.Listener {
                    // In the error state every action except reload does nothing, so taps on
                    // content left from an earlier load have no effect.
                    override fun onBannerClicked(banner: BannerData) {}

                    override fun onBannerButtonClicked(banner: BannerData) {}

                    override fun onWorkFavoriteClicked(work: WorkInfo, isChecked: Boolean) {}

                    override fun onWorkViewClicked(work: WorkInfo) {}

                    override fun onBannerCompilationClicked(work: BannerEntity) {}

                    override fun requestReloadPage() {
                        onNeedReloadPage()
                    }
                }
            }
        )
    }
}
