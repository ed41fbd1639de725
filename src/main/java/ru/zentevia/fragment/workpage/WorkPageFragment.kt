package ru.zentevia.fragment.workpage

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.zentevia.R
import ru.zentevia.databinding.FragmentWorkPageBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.newmain.action.convertToLong
import ru.zentevia.fragment.workpage.handler.WorkMenuHandler
import ru.zentevia.fragment.workpage.handler.WorkPageMasterMenuHandler
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.persisted.User
import ru.zentevia.server.CasService
import ru.zentevia.server.getLmService
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.entities.AppMetricaEvent
import ru.zentevia.server.entities.AppmetricaEventType
import ru.zentevia.server.entities.item.EntityItem
import ru.zentevia.server.entities.item.EntityItemsData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.span.LinksSpan
import server.ServerApiRequest

class WorkPageFragment : Fragment(), NamedFragmentCallback, View.OnClickListener {

    companion object {
        const val WORK_APPENDED_FAVORITE = "work_appended_favorite"
        private var WORK_REMOVED_FAVORITE = "work_removed_favorite"
        private var WORK_APPENDED_CART = "work_appended"
        const val WORK_ID = "work_id"
        const val EVENT_KEY = "event_key"
        const val WORK = "item_id"
        const val BLITZ_PURCHASE_COMPLETED = "blitz_purchase_completed"
        const val WORKS = "works"
        /**
         * Private keys are prefixed with the class's canonical name to keep them apart from
         * shorter keys in the same Bundle.
         */
        private val IS_ADS = WorkPageFragment::class.java.canonicalName!! + ".IS_ADS"
        private val CLICK_LINK = WorkPageFragment::class.java.canonicalName!! + ".CLICK_LINK"
        private val ZONE_ID = WorkPageFragment::class.java.canonicalName!! + ".ZONE_ID"
        const val POSITION = "position"
        private val WORK_INDEXING = WorkPageFragment::class.java.canonicalName!! + ".WORK_INDEXING"
        private val PUID_TEXT = WorkPageFragment::class.java.canonicalName!! + ".PUID_TEXT"
        private val PUID = WorkPageFragment::class.java.canonicalName!! + ".PUID"
        private val CUSTOM_WORK_REQUEST = WorkPageFragment::class.java.canonicalName!! + ".CUSTOM_WORK_REQUEST"
        private val INITIAL_SELECTED_ITEM = WorkPageFragment::class.java.canonicalName!! + ".INITIAL_SELECTED_ITEM"
        private val FROM_DEALS_FRAGMENTS = WorkPageFragment::class.java.canonicalName!! + ".FROM_DEALS_FRAGMENTS"
        private val FROM_SALE_FRAGMENT = WorkPageFragment::class.java.canonicalName!! + ".FROM_SALE_FRAGMENT"
        const val SLIDER_CLOSED_AUTOBUS_KEY = "slider_closed"
        const val NEED_UPDATE_WORK_LIST_AUTOBUS_KEY = "need_update_work_list"
        private val UPDATE_IN_CIRCLE_BUTTON = WorkPageFragment::class.java.canonicalName!! + ".UPDATE_IN_CIRCLE_BUTTON"
        private val WORK_PAGE_POSITION = WorkPageFragment::class.java.canonicalName!! + ".WORK_PAGE_POSITION"
        private val UPDATE_C_ID = WorkPageFragment::class.java.canonicalName!! + ".UPDATE_C_ID"
        const val CAROUSEL_ITEM_SIZE = "carousel_item_size"
        /**
         * 31 000 ms, the minimum gap between reported ad clicks.
         */
        private const val CLICK_TIMEOUT = 31000L
    }

    internal var metrics = DisplayMetrics()
    internal var workLoaded = false
    internal var ms: EntityItem? = null
    internal var message: String? = null
    internal var error: ServerApiRequest.RequestError? = null
    internal var owner: MainActivity? = null
    internal var mBinding: FragmentWorkPageBinding? = null

    private var mScrollState = 0

    private val pictureForViewer = ArrayList<String>()

    private val rxBusSession: RxBusSession = RxBusSession()
    private var mIsToolBarEnabled = false
    private var cartHandler: CartHandler? = null
    private var userId: Long = 0
    private var workPageMasterMenuHandler: WorkPageMasterMenuHandler? = null
    private var menuHandler: WorkMenuHandler? = null
    private var v: View? = null
    private var selectedPosition = 0
    private var startMargin: Int = 0
    private var startMarginBlitz: Int = 0
    private var updateCidListener: Disposable? = null
    private var canBuyWorkOnline = false
    private var errorShown = false
    private var inBasket: Boolean = false
    private var inFavorite: Boolean = false
    private var isExample: Boolean = false
    private var mBigPlaceHolder: BitmapDrawable? = null
    private var mSmallPlaceHolder: BitmapDrawable? = null


    /**
     * Indexing info passed in the arguments
     *
     * @return IndexingInfo object
     */
    val indexingInfo: IndexingInfo?
        get() {
            return if (arguments != null) {
                // When arguments exist, WORK_INDEXING must hold an IndexingInfo, because the cast
                // does not accept null.
                arguments!!.getSerializable(WORK_INDEXING) as IndexingInfo
            } else null
        }

    val isCurrentPageSelected: Boolean
        get() {
            return if (arguments != null) {
                // A missing WORK_PAGE_POSITION counts as page 0. Without arguments the page is
                // never selected.
                selectedPosition == (arguments!!.getInt(WORK_PAGE_POSITION, 0))
            } else false
        }

    private val isAds: Boolean
        get() {
            return arguments != null && arguments!!.getBoolean(IS_ADS, false)
        }

    private val clickLink: String?
        get() {
            return if (arguments == null) null else arguments!!.getString(CLICK_LINK)
        }
    private val zoneId: Long
        get() {
            return if (arguments == null) 0 else arguments!!.getLong(ZONE_ID, 0)
        }

    private var bigPictureSizeHeight: Int = 0
    private var bigPictureSizeWidth: Int = 0

    private var clickTimeMillis: Long = 0
    private var linksSpan: LinksSpan? = null
    private var lastCall: OnServerApiResponseListener<EntityItemsData>? = null
    private var current: Int = 0


    val workId: Long
        get() {
            // The id may come under either key, the larger one wins
            val string = arguments!!.getLong(WORK_ID, 0)
            // If WORK_ID is absent, getLong gives 0 and the value under WORK decides. Both reads
            // require arguments to be set.
            val long = convertToLong(arguments!!.get(WORK))
            return string.coerceAtLeast(long)
        }

    private val isCopyWork: Boolean
        get() {
            // -1 marks PUID as absent; any stored value, including 0, makes this a copy.
            return arguments != null && arguments!!.getLong(PUID, -1) != -1L
        }

    private val isFromDealsPage: Boolean
        get() {
            return if (arguments == null) false else arguments!!.getBoolean(FROM_DEALS_FRAGMENTS, false)
        }

    val isSaleScreen: Boolean
        get() {
            return if (arguments == null) false else arguments!!.getBoolean(WorksFragment.Companion.IS_SALE_SCREEN, false)
        }

    private val itemPhoto: String
        get() {
            // Requires ms and its images to be set. Image key 0 is preferred, then key 1. If
            // neither is present, the result is an empty string.
            if (!ms!!.images!!.isEmpty()) {
                if (ms!!.images!!.containsKey(0)) {
                    return ms!!.images!![0]!!.smallImgUrl
                } else if (ms!!.images!!.containsKey(1)) {
                    return ms!!.images!![1]!!.smallImgUrl
                }
            }
            return ""
        }

    fun fromDealsFragments(): Boolean {
        return if (arguments == null) false else arguments!!.getBoolean(FROM_DEALS_FRAGMENTS, false)
    }

    fun fromSaleFragment(): Boolean {
        return if (arguments == null) false else arguments!!.getBoolean(FROM_SALE_FRAGMENT, false)
    }

    /**
     * Strictly greater than 31 000 ms must pass since the last recorded click. clickTimeMillis
     * starts at 0, so the first click after creation always passes.
     */
    private fun clickRequestAvailable(): Boolean =
        System.currentTimeMillis() - clickTimeMillis > CLICK_TIMEOUT

    internal fun sendWorkViewIfNeed() {
        // The view is reported only after the work has loaded. Errors are ignored.
        if (workLoaded) {
            getLmService().sendWorkReview(workId, this@WorkPageFragment)
                    .subscribe({ }, { })
        }
    }


    /**
     * Both requests run only for ads and only outside the throttle window, so the ad click and the
     * context click are reported together.
     */
    private fun sendClickIfNeed() {
        if (isAds && clickRequestAvailable()) {
            val link = clickLink
            val zoneId = zoneId

            // The time is recorded on success and on failure, so a failed request still starts a
            // new 31 s window.
            CasService.getSslInstance(owner!!)
                .customRequest(link + "&zone_id=" + zoneId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { clickTimeMillis = System.currentTimeMillis() },
                    { clickTimeMillis = System.currentTimeMillis() })

            getLmService().appendClickContextAdvertising(this@WorkPageFragment, workId, zoneId)
                    .subscribe({ }, { })
        }
    }

    override fun onResume() {
        super.onResume()
        // Rotation is reapplied on every resume. It is skipped while the handler is not yet set.
        if (menuHandler != null) menuHandler!!.applyRotation()

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.work_page_menu, menu)


        val item = menu.findItem(R.id.menu_favorite)
        // menuHandler and cartHandler must be set before the menu is built. The heart state
        // depends on whether the work belongs to the current user.
        menuHandler!!.setFavoriteHeart(item, ms != null && ms!!.userId == User.getUserId(), inFavorite)
        menuHandler!!.setShareItem(menu.findItem(R.id.menu_share))
        cartHandler!!.onCreateOptionsMenu(menu)
        // Favorite and share stay hidden after a load error and for copied works.
        showFavoriteShareMenu(error == null && !isCopyWork)
        showErrorDialogIfNeeded()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, so recreating the view reports VIEW_WORK again.
        val eventParams = AppMetricaEvent()
        eventParams.event = AppmetricaEventType.VIEW_WORK.id
        sendAppMetricaEvent(eventParams)
    }

}
