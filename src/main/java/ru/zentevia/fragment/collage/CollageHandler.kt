/*
 * Loads the main collage and, when EcosystemUtils.isRu() is true, a big-sale banner, starting from
 * the constructor. On that path the two requests are zipped into one CollageResponse, whose
 * handler refreshes the banner, then saves counters and builds the collage, then clears
 * bannerLoading. refreshBanner(Boolean) requests the banner again only after bannerLoading is
 * false. Subclasses get new-entity and warning data through onEntityNewReceived, and cancel
 * disposes both stored subscriptions.
 */
package ru.zentevia.fragment.collage

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import ru.zentevia.R
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.fragment.works.IN_LOYALTY
import ru.zentevia.model.collage.BannerBigSaleResponse
import ru.zentevia.model.collage.CollageBannerData
import ru.zentevia.persisted.User
import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.lmService
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.server.entities.collage.EntityCollage
import ru.zentevia.server.entities.collage.EntityCollagesData
import ru.zentevia.server.entities.items.EntityItemSection
import ru.zentevia.utils.EcosystemUtils
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.put

import server.ResponseType

/**
 * The constructor casts activity to MainActivity, so any other Activity throws ClassCastException,
 * and network loading starts before the constructor returns.
 */
abstract class CollageHandler protected constructor(activity: Activity, view: View) {
    private var loadCollageCall: Disposable? = null
    private var refreshBannerCall: Disposable? = null
    private var needOpenBigSaleFragment = false

    data class CollageResponse(
         val collageDataResponse: Response<EntityCollagesData>? = null,
         val bannerBigSaleResponse: Response<BannerBigSaleResponse>? = null
    )

    /**
     * Called from saveAndSetCounters with entityNew and warningData taken from the collage data,
     * both null when that data is null, and the response type passed through unchanged.
     */
    protected abstract fun onEntityNewReceived(
        entityNew: EntityNew?,
        warningData: EntityWarningData?,
        type: ResponseType?
    )

    private val view: View = view
    private val owner: MainActivity
    /**
     * Starts true and is set false only by the zipped load's handler; while it is true,
     * refreshBanner(Boolean) sends no request.
     */
    private var bannerLoading = true

    /**
     * Relies on each clicked view carrying its EntityCollage as its tag; any other tag makes the
     * cast throw.
     */
    private val listener =
        View.OnClickListener { view ->
            val collage: EntityCollage =
                view.tag as EntityCollage
            openRubric(owner, collage)
        }

    companion object {
        private val ITEM_COLLAGE_TITLE_WEIGHT = 0.33
        /**
         * Number of collage_padding widths that calculateBlockSize subtracts from the screen
         * width.
         */
        private var COLLAGE_MARGIN_COUNT = 2

        /**
         * Builds the rubric bundle for the collage, adds flags and a one-level path, then opens
         * WorksFragment through openFragmentForce. IS_DIGITAL is only put when true, so a false
         * value is never written.
         */
        fun openRubric(activity: MainActivity, entityCollage: EntityCollage,
                       isDigital: Boolean = false, searchText: String = "") {
            val id = entityCollage.id
            val name = entityCollage.name
            val bundle: Bundle = createBundleByCategory(activity, id, name, searchText)
            if (isDigital) {
                bundle.put(WorksFragment.IS_DIGITAL, isDigital)
            }
            // FROM_CATALOG is true when searchText is blank after trimming, e.g. the default "" or
            // "  ", and false for "bag".
            bundle.put(WorksFragment.FROM_CATALOG, searchText.trim().isEmpty())

            bundle.put(WorksFragment.PATH_NAMES, entityCollage.name)
            bundle.put(WorksFragment.PATH_IDS, entityCollage.id.toString())

            val worksFragment: WorksFragment = WorksFragment.newInstance(bundle)

            activity.openFragmentForce(worksFragment)
        }

        /**
         * Returns a bundle with default RubricParams under "rubric_params" and IN_LOYALTY set to
         * true.
         */
        fun createBundleForSafeDeals(context: Context?): Bundle {
            val params = RubricParams()

            val bundle = Bundle().apply {
                putSerializable("rubric_params", params)
                putBoolean(IN_LOYALTY, true)
            }

            return bundle
        }

        /**
         * Stores the trimmed search text as searchName only when it is not blank, e.g. " shoes "
         * becomes "shoes" while "   " leaves searchName untouched, then sets parent id, name and
         * breadcrumbs.
         */
        fun createBundleByCategory(
            context: Context?,
            id: Long,
            name: String,
            searchText: String = ""
        ): Bundle {
            val userParams = RubricParams()
            if (searchText.trim().isNotEmpty())
                userParams.additionalParams.searchName = searchText.trim()
            userParams.parentId = id
            userParams.categoryName = name
            userParams.breadCrumbs = createBreadCrumbs(context, id, name)

            val bundle = Bundle()
            bundle.putSerializable("rubric_params", userParams)
            return bundle
        }

        /**
         * Returns a list with exactly one non-colorable breadcrumb; id 0 gets the filter_type_all
         * string, or an empty title when context is null, and any other id gets the given name.
         */
        private fun createBreadCrumbs(
            context: Context?,
            id: Long,
            name: String
        ): java.util.ArrayList<EntityItemSection> {
            val intermediateLinks = java.util.ArrayList<EntityItemSection>()

            val firstLink = EntityItemSection()
            firstLink.setColorable(false)
            firstLink.setId(id)
            if (id == 0L) {
                firstLink.setTitle(context?.getString(R.string.filter_type_all) ?: "")
            } else {
                firstLink.setTitle(name)
            }
            firstLink.setBreadCrumb(true)

            intermediateLinks.add(firstLink)
            return intermediateLinks
        }
    }

    private val collageLayout: Unit by lazy {
    }

    init {
        // owner must be set before the loads below, which call into it.
        this.owner = activity as MainActivity
        resizeCollage()

        if (EcosystemUtils.isRu()) {
            loadCollage()
        } else {
            loadCollageWithoutBigSaleBanner()
        }
    }

    /**
     * Divides screen width minus the margins by the column count using integer division, e.g.
     * (1080 - 16 * 2) / 3 = 349.
     */
    private fun calculateBlockSize(): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager: WindowManager = owner.windowManager
        val display: Display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)

        val dimenMargin = owner.resources.getDimensionPixelOffset(R.dimen.collage_padding)
        val colColums = owner.resources.getInteger(R.integer.collage_column_count)

        return (displayMetrics.widthPixels - dimenMargin * COLLAGE_MARGIN_COUNT) / colColums
    }

    private fun resizeCollage() {
    }

    private fun loadCollage() {
        owner.showToolbarShodow(true)

        val loadCollageObservable: Observable<Response<EntityCollagesData>> =
            lmService.getCollageOnMain()

        val loadBannerObservable: Observable<Response<BannerBigSaleResponse>> =
            lmService.getCollageBanner()

        bannerLoading = true

        // zip emits only after both requests have emitted, pairing their first items into one
        // CollageResponse.
        loadCollageCall =
            Observable.zip(
                loadCollageObservable,
                loadBannerObservable,
                BiFunction { collageDataResponse, bannerBigSaleResponse ->
                    CollageResponse(
                        collageDataResponse,
                        bannerBigSaleResponse
                    )
                }
            )
                .subscribe { collageResponse ->

                    refreshBanner(collageResponse.bannerBigSaleResponse)

                    val collageDataResponse: Response<EntityCollagesData>? =
                        collageResponse.collageDataResponse

                    // Counters are saved before the collage is built; a null or unsuccessful
                    // collage response leaves the collage untouched while the banner above is
                    // still refreshed.
                    if (collageDataResponse != null && collageDataResponse.withSuccess()) {
                        saveAndSetCounters(collageDataResponse.response, collageDataResponse.responseType)
                        proceedCollage(collageDataResponse.response)
                    }

                    // Cleared whether or not the collage part succeeded, so later banner refreshes
                    // are allowed.
                    bannerLoading = false
                }
    }

    /**
     * Runs when isRu() is false; consume hands the result and response type to both steps, and
     * bannerLoading stays true on this path.
     */
    private fun loadCollageWithoutBigSaleBanner() {
        val getCollageCountersData = ZenteviaService.getInstance().collageOnMain
        loadCollageCall = consume(getCollageCountersData, { result, type ->
            saveAndSetCounters(
                result,
                type
            )
            proceedCollage(result)
        })
    }

    /**
     * Null does nothing; success with dataCollage fills the banner, success without it returns
     * early, and failure shows the safe-deal banner.
     */
    private fun refreshBanner(response: Response<BannerBigSaleResponse>?) {
        if (response == null) return

        if (response.withSuccess()) {
            val bannerBigSaleResponse: BannerBigSaleResponse? = response.response
            val collageBannerData: CollageBannerData = bannerBigSaleResponse?.dataCollage
                ?: return

            fillCollageBanner(collageBannerData)
        } else {
            showSafeDealBanner()
        }
    }

    /**
     * Stores the flag and, once the initial load is done, disposes any earlier refresh before
     * subscribing again, so only the newest request's result reaches refreshBanner(response).
     */
    fun refreshBanner(openBigSaleFragment: Boolean) {
        this.needOpenBigSaleFragment = openBigSaleFragment
        owner.showToolbarShodow(true)
        if (!bannerLoading) {
            val bannerBigSaleObservable: Observable<Response<BannerBigSaleResponse>> =
                ZenteviaService.getInstance().collageBanner

            // This subscription is stored, so cancel() disposes it.
            refreshBannerCall?.dispose()
            refreshBannerCall = bannerBigSaleObservable.subscribe(Consumer<Response<BannerBigSaleResponse>> { response ->
                refreshBanner(response)
            })
        }
    }

    private fun saveAndSetCounters(
        collageDataResponse: EntityCollagesData?,
        responseType: ResponseType?
    ) {
        // The session id is saved even when it or the collage data is null.
        User.saveSessionId(collageDataResponse?.sessionId)
        onEntityNewReceived(
            collageDataResponse?.entityNew,
            collageDataResponse?.warningData,
            responseType
        )
    }

    /**
     * Null data gives fillCollage null sections, and loadAllImages still receives the whole data
     * object.
     */
    private fun proceedCollage(collageDataResponse: EntityCollagesData?) {
        val collageSections = collageDataResponse?.entityCollages?.sections
        fillCollage(collageSections)
        loadAllImages(collageDataResponse)
    }

    private fun showSafeDealBanner() {
    }

    private fun fillCollageBanner(collageBannerData: CollageBannerData) {
    }

    private fun fillCollage(collageSections: List<EntityCollage>?) {
    }

    fun cancel() {
        // This disposes the latest collage load and the latest banner refresh.
        loadCollageCall?.dispose()
        refreshBannerCall?.dispose()
    }

    private fun loadAllImages(collageDataResponse: EntityCollagesData?) {
    }
}
