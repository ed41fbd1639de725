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
import ru.zentevia.core.utils.span.LinksSpan
import server.ServerApiRequest
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import ru.zentevia.fragment.workpage.view.InCircleChangedEvent
import ru.zentevia.fragment.works.model.IconChangeEvent
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.utils.NetworkUtils
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.toastLong
import ru.zentevia.utils.imageloader.PhotoUtils
import server.ResponseType
import server.ServerApi
import server.StringUtils
import android.content.DialogInterface
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.mastershop.MasterShopFragment
import ru.zentevia.fragment.moderatorcomplain.ModeratorComplainFragment
import ru.zentevia.fragment.shop.shop.ItemType
import ru.zentevia.fragment.workpage.adapter.DiscountsBlockAdapter
import ru.zentevia.fragment.workpage.adapter.SafeDealAdapter
import ru.zentevia.fragment.workpage.adapter.SafeDealElement
import ru.zentevia.server.errors.ErrorDialog
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.SharingUtils
import android.text.Html
import android.widget.TextView
import com.asksira.loopingviewpager.LoopingViewPager
import ru.zentevia.ui.view.ExpandableTextView
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Paint
import android.widget.Button
import androidx.core.view.isGone
import ru.zentevia.fragment.digital_goods.view.CheckoutDigitalPurchaseFragment
import android.os.Build
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.core.utils.searchFilter.WorkType
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.overbigstuff.bullettextview.view.BulletTextView
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.cart.add.EntityCartAddData
import ru.zentevia.server.entities.item.EntityPayMethod
import ru.zentevia.server.entities.item.EntityShippingMethods
import ru.zentevia.server.entities.item.ShippingNew
import ru.zentevia.ui.view.emptyview.EmptyImageView
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.ext.toastShort
import server.ServerApiException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Spannable
import com.squareup.picasso.Callback
import ru.zentevia.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.fragment.feedback.list.FeedbackFragment
import ru.zentevia.fragment.filters.entities.AdditionalParams
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.order.OrderFragment
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.server.entities.profile.EntityProfile
import ru.zentevia.utils.ext.openLinkInBrowser

/**
 * Acts as its own click listener for the master profile, other works, other reviews and
 * add-to-cart views, and answers the NamedFragmentCallback queries with the SEARCH bottom tab.
 */
class WorkPageFragment : Fragment(), NamedFragmentCallback, View.OnClickListener {

    /**
     * Argument keys and RxBus topic names shared with the screens that open this page or listen to
     * it; note that WORK holds the key "item_id" while WORK_ID holds "work_id", and workId reads
     * both.
     */
    companion object {
        const val WORK_APPENDED_FAVORITE = "work_appended_favorite"
        const val WORK_ID = "work_id"
        const val EVENT_KEY = "event_key"
        const val WORK = "item_id"
        const val BLITZ_PURCHASE_COMPLETED = "blitz_purchase_completed"
        const val WORKS = "works"
        const val POSITION = "position"
        const val SLIDER_CLOSED_AUTOBUS_KEY = "slider_closed"
        const val NEED_UPDATE_WORK_LIST_AUTOBUS_KEY = "need_update_work_list"
        const val CAROUSEL_ITEM_SIZE = "carousel_item_size"
        /**
         * Minimum gap between two advert click reports: 31000 ms, which is 31 seconds, compared
         * against clickTimeMillis in clickRequestAvailable.
         */
        private const val CLICK_TIMEOUT = 31000L
        val WORK_PAGE_POSITION: String = "work_page_position"
        val UPDATE_IN_CIRCLE_BUTTON: String = "update_in_circle_button"
        val UPDATE_C_ID: String = "update_cid"
        /**
         * Other classes can read this topic name, but only this class can reassign it because of
         * the private setter.
         */
        var WORK_REMOVED_FAVORITE: String = "work_removed_favorite"
            private set
        var WORK_APPENDED_CART: String = "work_appended_cart"
            private set
        val CUSTOM_WORK_REQUEST: String = "custom_work_request"
        val INITIAL_SELECTED_ITEM: String = "initial_selected_item"
        val FROM_DEALS_FRAGMENTS: String = "from_deals_fragments"
        val FROM_SALE_FRAGMENT: String = "from_sale_fragment"

        // advert related
        val IS_ADS = "is_ads"
        /**
         * Any long stored under this key other than -1 marks the page as a copy deal (isCopyWork),
         * and the same value is sent as c2c_pr_id in the item request.
         */
        val PUID = "puid"
        /**
         * Text form of the deal identifier, shown in the copy panel by initCopyWork.
         */
        val PUID_TEXT = "puid_text"
        /**
         * Serialized IndexingInfo read back by the indexingInfo property.
         */
        val WORK_INDEXING = "work_indexing"
        val ZONE_ID = "zone_id"
        val CLICK_LINK = "click_link"


        /**
         * Picks the entry at the bundle's "position" from works and writes its id, page position,
         * advert flag and click link into that same bundle, which becomes the fragment's
         * arguments; the caller's bundle is therefore changed in place, and position must be a
         * valid index or works[position] throws.
         */
        fun getInstance(works: List<IndexingInfo>, arguments: Bundle): WorkPageFragment {
            val wpf = WorkPageFragment()

            val position = arguments.getInt("position")
            val data = works[position]

            arguments.putLong("work_id", works[position].itemId)
            arguments.putInt(WORK_PAGE_POSITION, position)
            arguments.putBoolean(IS_ADS, data.isAds)
            arguments.putString(CLICK_LINK, data.clickLink)
            // A positive adsZone on the entry wins; otherwise any ZONE_ID already in the bundle is
            // kept, or 0 when there is none. Example: adsZone 0 and bundle zone 7 keeps 7; adsZone
            // 5 writes 5.
            arguments.putLong(ZONE_ID, if (data.adsZone > 0) data.adsZone else arguments.getLong(ZONE_ID))
            wpf.arguments = arguments
            return wpf
        }
    }

    /**
     * Filled from the default display in onCreateView; its width sets the height of the image area
     * and, through getDp, the requested picture size.
     */
    internal var metrics = DisplayMetrics()
    /**
     * Cleared at the start of every performRequest; sendWorkViewIfNeed reports a view only while
     * it is true.
     */
    internal var workLoaded = false
    /**
     * The loaded item; almost every block builder dereferences it with !!, so they may run only
     * after saveResponseInitToolbar or onServerResponse has set it.
     */
    internal var ms: EntityItem? = null
    internal var message: String? = null
    /**
     * When non-null, the options menu hides favourite and share, and showErrorDialogIfNeeded shows
     * the error dialog once.
     */
    internal var error: ServerApiRequest.RequestError? = null
    internal var owner: MainActivity? = null
    internal var mBinding: FragmentWorkPageBinding? = null

    /**
     * Must equal AbsListView SCROLL_STATE_IDLE for onOptionsItemSelected to act on a menu tap.
     */
    private var mScrollState = 0

    /**
     * Full-size image URLs handed to the photo viewer; getPhotoViewerImage appends to it and
     * refreshPage clears it, so a rebuild without refreshPage would list every picture twice.
     */
    private val pictureForViewer = ArrayList<String>()

    private val rxBusSession: RxBusSession = RxBusSession()
    /**
     * Gate for menu actions, set true once a response or a loading error has been handled.
     */
    private var mIsToolBarEnabled = false
    private var cartHandler: CartHandler? = null
    /**
     * Id of the item's master, copied from ms in saveResponseInitToolbar; used for profile,
     * feedback and master shop navigation and in the cid bus topic name.
     */
    private var userId: Long = 0
    private var workPageMasterMenuHandler: WorkPageMasterMenuHandler? = null
    private var menuHandler: WorkMenuHandler? = null
    private var v: View? = null
    /**
     * Index of the page currently selected in the surrounding pager, read from
     * INITIAL_SELECTED_ITEM in onCreate and compared with this page's WORK_PAGE_POSITION.
     */
    private var selectedPosition = 0
    /**
     * Stored by setStartMargin; setStartMarginBlitz stores the next field the same way.
     */
    private var startMargin: Int = 0
    private var startMarginBlitz: Int = 0
    /**
     * Subscription to the per-master cid topic; it is disposed and replaced on every
     * saveResponseInitToolbar and disposed again in onDestroy.
     */
    private var updateCidListener: Disposable? = null
    /**
     * Computed in createPage by canBuyWorkOnline; it picks the buy-now label, colour and click
     * path and the add-to-cart result handling.
     */
    private var canBuyWorkOnline = false
    /**
     * Ensures the error dialog is shown at most once for this page instance.
     */
    private var errorShown = false
    /**
     * Starts from ms.isInBasket in initCartItemButton and becomes true after a successful add;
     * appendToCart uses it to choose between sending the add request and opening the cart.
     */
    private var inBasket: Boolean = false
    private var inFavorite: Boolean = false
    /**
     * True when the item type is EXAMPLE; such items are ordered rather than added to the cart.
     */
    private var isExample: Boolean = false
    /**
     * Placeholders created in onActivityCreated; loadImage dereferences the small one with !!, so
     * carousel images need onActivityCreated to have run first.
     */
    private var mBigPlaceHolder: BitmapDrawable? = null
    private var mSmallPlaceHolder: BitmapDrawable? = null


    /**
     * Indexing info passed in the arguments
     *
     * @return IndexingInfo object
     */
    val indexingInfo: IndexingInfo?
        get() {
            // Expects WORK_INDEXING to be present whenever arguments exist, because a missing
            // entry reaches the non-null cast and throws.
            return if (arguments != null) {
                arguments!!.getSerializable(WORK_INDEXING) as IndexingInfo
            } else null
        }

    /**
     * Example: this page was built with WORK_PAGE_POSITION 2 and selectedPosition is 2, so the
     * page counts as selected; with no arguments it never does.
     */
    val isCurrentPageSelected: Boolean
        get() {
            return if (arguments != null) {
                selectedPosition == (arguments!!.getInt(WORK_PAGE_POSITION, 0))
            } else false
        }

    /**
     * False when there are no arguments or IS_ADS was never written.
     */
    private val isAds: Boolean
        get() {
            return arguments != null && arguments!!.getBoolean(IS_ADS, false)
        }

    private val clickLink: String?
        get() {
            return if (arguments == null) null else arguments!!.getString(CLICK_LINK)
        }
    /**
     * Falls back to 0 both when there are no arguments and when ZONE_ID is absent.
     */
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


    /**
     * Requires non-null arguments. Example: WORK_ID absent (0) and convertToLong of the "item_id"
     * value gives 57, so the result is 57.
     */
    val workId: Long
        get() {
            // The id may come under either key, the larger one wins
            val string = arguments!!.getLong(WORK_ID, 0)
            val long = convertToLong(arguments!!.get(WORK))
            return string.coerceAtLeast(long)
        }

    /**
     * -1 is the only value that means "not a copy"; any other stored long, including 0, makes the
     * page a copy deal.
     */
    private val isCopyWork: Boolean
        get() {
            return arguments != null && arguments!!.getLong(PUID, -1) != -1L
        }

    /**
     * Same check as fromDealsFragments below.
     */
    private val isFromDealsPage: Boolean
        get() {
            return if (arguments == null) false else arguments!!.getBoolean(FROM_DEALS_FRAGMENTS, false)
        }

    /**
     * Reads the sale flag under the key defined by WorksFragment.
     */
    val isSaleScreen: Boolean
        get() {
            return if (arguments == null) false else arguments!!.getBoolean(WorksFragment.Companion.IS_SALE_SCREEN, false)
        }

    /**
     * Prefers the image stored under key 0, then key 1. Example: images keyed {1, 2} give key 1's
     * small URL; images keyed {2, 3} or no images give an empty string. Needs ms to be loaded.
     */
    private val itemPhoto: String
        get() {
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
     * Example: clickTimeMillis is 0 before any report, so the first check passes; after a report
     * at time T the next one is allowed only after T plus 31 seconds.
     */
    private fun clickRequestAvailable(): Boolean =
        System.currentTimeMillis() - clickTimeMillis > CLICK_TIMEOUT

    /**
     * Both result handlers are empty, so a failed view report is dropped without any message.
     */
    internal fun sendWorkViewIfNeed() {
        if (workLoaded) {
            getLmService().sendWorkReview(workId, this@WorkPageFragment)
                    .subscribe({ }, { })
        }
    }


    /**
     * performRequest calls this before the request and again in onServerResponse; because the
     * timestamp is set before the request goes out, the second call inside the 31-second window
     * does nothing and one load produces one click report.
     */
    private fun sendClickIfNeed() {
        if (isAds && clickRequestAvailable()) {
            clickTimeMillis = System.currentTimeMillis()
            val link = clickLink
            val zoneId = zoneId

            // The zone is appended as "&zone_id=", so the stored click link is expected to carry a
            // query string already. Both success and failure reset the timestamp, so the window
            // restarts when the request finishes.
            CasService.getSslInstance(owner!!)
                .customRequest(link + "&zone_id=" + zoneId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { clickTimeMillis = System.currentTimeMillis() },
                    { clickTimeMillis = System.currentTimeMillis() })

            // Reports the same click, with item id and zone, to the second service independently
            // of the first request.
            getLmService().appendClickContextAdvertising(this@WorkPageFragment, workId, zoneId)
                    .subscribe({ }, { })
        }
    }

    override fun onResume() {
        super.onResume()
        // menuHandler is created in onActivityCreated, so it can be null when the fragment resumes
        // before that.
        if (menuHandler != null) menuHandler!!.applyRotation()

    }


    /**
     * Needs menuHandler and cartHandler, both created in onActivityCreated. The heart is told
     * whether the current user owns the item, and favourite and share stay hidden on errors and on
     * copy deals.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.work_page_menu, menu)


        val item = menu.findItem(R.id.menu_favorite)
        menuHandler!!.setFavoriteHeart(item, ms != null && ms!!.userId == User.getUserId(), inFavorite)
        menuHandler!!.setShareItem(menu.findItem(R.id.menu_share))
        cartHandler!!.onCreateOptionsMenu(menu)
        showFavoriteShareMenu(error == null && !isCopyWork)
        // Because the menu is rebuilt after every invalidateOptionsMenu, a stored error is shown
        // once the menu next appears for the selected page.
        showErrorDialogIfNeeded()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends one VIEW_WORK analytics event each time the view is created.
        val eventParams = AppMetricaEvent()
        eventParams.event = AppmetricaEventType.VIEW_WORK.id
        sendAppMetricaEvent(eventParams)
    }

    /**
     * item and rootView are alternate names for ms and v; reading or writing either side changes
     * the same field.
     */
    internal var item: EntityItem?
        get() = ms
        set(value) { ms = value }

    private var rootView: View?
        get() = v
        set(value) { v = value }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the list is scrolling or the toolbar is not enabled yet, false is returned and the
        // tap is not consumed. The favourite action's result becomes the new inFavorite.
        return if (mScrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mIsToolBarEnabled) {
            when (item.itemId) {
                R.id.menu_favorite -> inFavorite = menuHandler!!.performFavoriteAction()
                R.id.menu_share -> menuHandler!!.performShare()
            }
            super.onOptionsItemSelected(item)
        } else false
    }

    /**
     * Needs owner, which is set in onCreateView.
     */
    private fun invalidateOptionsMenu() {
        owner!!.invalidateOptionsMenu()
    }

    private fun initCartHandler() {
        // The lambdas give the cart handler the fragment's current context on demand and a way to
        // rebuild the menu when cart counters change.
        cartHandler = CartHandler({ context }, { invalidateOptionsMenu() })
    }

    private fun proceedCountersUpdating(item: EntityNew, type: ResponseType) {
        cartHandler?.changeCountersIfNeeded(item, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's menu callbacks would not run.
        setHasOptionsMenu(true)
        if (arguments != null) {
            selectedPosition = arguments!!.getInt(INITIAL_SELECTED_ITEM, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The activity is expected to be MainActivity; the safe cast gives null for any other
        // activity.
        owner = activity as MainActivity?
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_page, container, false)
        rootView = mBinding!!.root
        mBinding!!.bigImageWork.isDrawingCacheEnabled = false
        // Tags the scroll container with the item id so views can be matched to an item.
        mBinding!!.workPage.tag = workId
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val workImageContainerLayoutParams = mBinding!!.workImageContainer.layoutParams as LinearLayout.LayoutParams
        // The image area's height is set to the screen width, making it square. Example: a 1080 px
        // wide screen gives a 1080 px tall image area.
        workImageContainerLayoutParams.height = metrics.widthPixels
        mBinding!!.workImageContainer.layoutParams = workImageContainerLayoutParams
        setListeners()
        return rootView
    }

    /**
     * Divides pixels by the density scale, where dpi above 320 is treated as 320. Example:
     * densityDpi 480 is capped to 320, scale 2.0, so 1080 px gives 540.
     */
    private fun getDp(px: Int): Int {
        val dpi = metrics.densityDpi
        return (px / ((if (dpi > 320) 320 else dpi) / 160f)).toInt()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Placeholders and handlers are created here, after the view exists, because
        // performRequest below and its callbacks rely on them.
        mSmallPlaceHolder = PhotoUtils.getSmallImageHolder(resources)
        mBigPlaceHolder = PhotoUtils.getBigImageHolder(resources)
        initCartHandler()
        // The favourite handler keeps inFavorite in step and publishes the change so item lists
        // can update their hearts.
        menuHandler = object : WorkMenuHandler(this) {
            override fun onFavoriteChanged(value: Boolean) {
                inFavorite = value
                notifyFeedFavoriteChanged(value)
            }
        }
        // Asks for pictures 1.5 times the dp width, square. Example: 1080 px at 480 dpi gives 540,
        // so 810 by 810.
        bigPictureSizeWidth = (getDp(metrics.widthPixels) * 1.5f).toInt()
        bigPictureSizeHeight = bigPictureSizeWidth
        initImageLoader()

        // Gets the created view so it can find the master menu controls; its callbacks route
        // circle changes, counter updates, unconfirmed email and unauthorised clicks back into
        // this fragment.
        workPageMasterMenuHandler = object : WorkPageMasterMenuHandler(this, view) {
            override fun onUserCircleStateChanged(message: String) {
                toastLong(owner, message)
                // Mirrors the handler's new circle state into the item as 1 or 0 so later master
                // shop bundles carry it.
                if (item != null) item!!.inCircle = if (workPageMasterMenuHandler!!.isInCircle) 1 else 0
            }

            override fun onNeedUpdateCounters(item: EntityNew, type: ResponseType) {
                proceedCountersUpdating(item, type)
            }

            override fun onEmailUnconfirmed() {
                DialogUtils.showMessage(owner!!.getString(R.string.not_confirmed_email_alert_text), owner!!)
            }

            override fun onUnauthorizedUserClick() {
                showAuthorizeFragment()
            }

            override fun getEntityItem(): EntityItem? {
                return item
            }
        }
        linksSpan = LinksSpan()
        // The request starts before the bus subscriptions; a bus event published in between is not
        // seen by this page.
        performRequest(false)
        subscribeToRxBusEvents()
    }

    private fun subscribeToRxBusEvents() {
        // The literal topic equals BLITZ_PURCHASE_COMPLETED. All three subscriptions live in
        // rxBusSession and end with its dispose in onDestroy.
        rxBusSession.listen("blitz_purchase_completed", ::onBlitzPurchaseCompleted)
            .listen(UPDATE_IN_CIRCLE_BUTTON, ::changeInCircleState)
            .listen("FAVORITE_ICON_CHANGED", ::favoriteIconChanged)
    }

    /**
     * Acts only when the event is about the item shown here; it republishes the change for the
     * lists and asks the menu handler to add or remove the favourite.
     */
    private fun favoriteIconChanged(data: IconChangeEvent?) {
        val _item = item
        if (data != null && _item != null && _item.itemId == data.itemId) {
            notifyFeedFavoriteChanged(data.checked)
            if (data.checked) {
                menuHandler?.appendWorkToFavorite()
            } else {
                menuHandler?.deleteWorkFromFavorite()
            }

        }
    }

    /**
     * Matches on the master's user id, so every open page of the same master updates its circle
     * state and button.
     */
    private fun changeInCircleState(event: InCircleChangedEvent?) {
        if (item != null && event != null && event.userId == item!!.userId) {
            item?.inCircle = if (event.inCircle) 1 else 0
            workPageMasterMenuHandler?.changeInCircleState(event.inCircle)
        }
    }

    /**
     * A null cid is stored as 0.
     */
    private fun updateCid(cId: Long?) {
        item?.cid = cId ?: 0L
    }

    /**
     * Posting delays the scroll until after the pending layout pass, so the scroll is not undone
     * by views still growing.
     */
    private fun onNeedScrollUp() {
        if (mBinding?.workPage != null) {
            mBinding!!.workPage.post { mBinding!!.workPage.scrollTo(0, 0) }
        }
    }

    /**
     * Compares with the "work_id" argument only; a match reloads the page with forceUpdate true so
     * purchase-related state is fetched again.
     */
    private fun onBlitzPurchaseCompleted(objectId: Long?) {
        val workId = arguments!!.getLong("work_id")
        if (objectId == null || objectId != workId) return
        performRequest(true)
    }

    /**
     * The literal "work_appended_favorite" equals WORK_APPENDED_FAVORITE.
     */
    private fun notifyFeedFavoriteChanged(value: Boolean) {
        val workId = arguments!!.getLong("work_id")
        if (value) RxBus.publish("work_appended_favorite", workId)
        else RxBus.publish(WORK_REMOVED_FAVORITE, workId)
    }

    fun setStartMargin(startMargin: Int) {
        this.startMargin = startMargin
    }

    fun setStartMarginBlitz(startMarginBlitz: Int) {
        this.startMarginBlitz = startMarginBlitz
    }

    /**
     * The add-to-cart button is wired later, in initAddToCartBlitzButton, because it lives inside
     * the purchase panel.
     */
    private fun setListeners() {
        mBinding!!.profileWorkPage.setOnClickListener(this)
        mBinding!!.otherWorksWorkPage.setOnClickListener(this)
        mBinding!!.otherReviewWorkPage.setOnClickListener(this)
    }

    /**
     * Hides the page until a response arrives and chooses the endpoint: a custom request path from
     * the arguments, or the standard item endpoint with object_id.
     */
    private fun performRequest(forceUpdate: Boolean) {
        workLoaded = false
        sendClickIfNeed()
        mBinding!!.workPage.visibility = View.GONE

        val requestURL: String
        val bundle = ServerApi.getBundle().bundle.build()
        if (arguments != null) {
            val url = arguments!!.getString(CUSTOM_WORK_REQUEST)
            if (url != null) {
                // A leading slash is dropped so the path joins the base URL cleanly. Example:
                // "/item/x" becomes base URL plus "item/x".
                requestURL = NetworkUtils.getBaseUrl() + if (url.startsWith("/")) url.replaceFirst("/".toRegex(), "") else url
                bundle.putLong("item_id", workId)
                bundle.putBoolean("for_edit", false)
            } else {
                requestURL = NetworkUtils.getNewBaseUrl() + "item/getItem"
                bundle.putLong("object_id", workId)
            }

            // Copy deals send their deal id as c2c_pr_id alongside the item id.
            val cId = arguments!!.getLong(PUID, -1)
            if (cId != -1L) bundle.putLong("c2c_pr_id", cId)

        } else {
            requestURL = NetworkUtils.getNewBaseUrl() + "item/getItem"
            bundle.putLong("object_id", workId)
        }
        // The custom-path branch does not set object_id, so it is added here; after this step
        // object_id is always present.
        if (bundle.getLong("object_id", 0L) == 0L) {
            bundle.putLong("object_id", workId)
        }
        ServerApi.request(requestURL, StringUtils.getString(bundle), 0L,
            object : OnServerApiResponseListener<EntityItemsData>(getActivity() as Activity?) {

                override fun onServerResponse(result: EntityItemsData, responseCode: Int) {

                    // Inside the 31-second window opened at the start of this method this call
                    // does nothing.
                    sendClickIfNeed()
                    // lastCall holds the listener while the request is in flight and is cleared
                    // when a response arrives.
                    lastCall = null
                    owner!!.invalidateOptionsMenu()
                    mIsToolBarEnabled = true

                    // выключаем анимацию загрузки
                    mBinding!!.progressbarLayout.progressbarLinear.visibility = View.GONE

                    // A message from the server is stored and its text view shown; without one the
                    // view is hidden.
                    if (result.message != null) {
                        message = result.message
                        mBinding!!.message.messageTextview.visibility = View.VISIBLE
                    } else {
                        message = null
                        mBinding!!.message.messageTextview.visibility = View.GONE
                    }

                    // Only the first item of the response is used.
                    item = result.getOneItem(0)

                    showWork(item, forceUpdate)
                    // The collector toast appears only on forced reloads, when the quantity is
                    // positive and a text came with it.
                    if (forceUpdate && result.collectorQuantity > 0 && result.collectorQuantityText != null) {
                        toastLong(context, result.collectorQuantityText!!)
                    }
                    updateAppBar(ContextCompat.getColor(getActivity() as Context, R.color.white), contactsString, false)
                }
            }.setShowNoConnectionDialog(true).also { lastCall = it }, true
        )
    }

    /**
     * Shows the dialog only for the selected page, so pages preloaded by the pager stay silent;
     * errorShown then prevents repeats.
     */
    internal fun showErrorDialogIfNeeded() {
        if (error != null && !errorShown) {
            if (!isCurrentPageSelected) {
                return
            }

            // The click handler does nothing once the fragment is detached; when the page was
            // opened from the deals screen it also closes the page.
            ErrorDialog.showByType(owner, error!!, message, DialogInterface.OnClickListener { di, i ->
                if (!isAdded) {
                    return@OnClickListener
                }

                if (fromDealsFragments()) {
                    owner!!.supportFragmentManager.popBackStack()
                }
            })

            errorShown = true
        }
    }

    /**
     * A failed first load only enables the toolbar; a failed forced reload with ITEM_NOT_FOUND
     * sends the user to the master's shop, and other codes are ignored.
     */
    internal fun handleRequestError(errorCode: Int, forceUpdate: Boolean) {
        if (!isAdded) {
            return
        }

        if (!forceUpdate) {
            proceedPageLoadingError()
        } else {
            when (errorCode) {
                ServerResponseErrors.ITEM_NOT_FOUND.errorCode -> redirectMasterShop()
            }
        }
    }

    /**
     * Builds the shop bundle from ms, so it needs the item loaded by an earlier request.
     */
    private fun redirectMasterShop() {
        val bundle = buildMasterShopBundle()
        val fragment = MasterShopFragment.newInstance(bundle)
        owner!!.showFragmentForce(fragment)
    }

    internal fun proceedPageLoaded(data: EntityItemsData, type: ResponseType) {
        saveResponseInitToolbar(data, type)
        createPage()
    }

    /**
     * refreshPage runs before createPage so the carousel views and viewer URLs from the previous
     * build are removed instead of duplicated; invalidateAll then rebinds the binding's
     * expressions.
     */
    internal fun proceedForceUpdateCompleted(data: EntityItemsData, type: ResponseType) {
        saveResponseInitToolbar(data, type)
        refreshPage()

        createPage()
        mBinding?.invalidateAll()
    }

    /**
     * Stores the response and prepares the toolbar. The heart is hidden when the current user is
     * the item's master, and inFavorite is true only when inFavorites is exactly 1.
     */
    private fun saveResponseInitToolbar(data: EntityItemsData, type: ResponseType) {
        mBinding!!.workPage.visibility = View.VISIBLE

        proceedCountersUpdating(data.entityNew, type)
        owner!!.invalidateOptionsMenu()

        ms = data.entityItemData.entityItem
        ms?.also {
            userId = it.userId
        }

        inFavorite = data.entityItemData.entityItem.inFavorites == 1

        menuHandler!!.changeHeartVisibility(User.getUserId() != data.entityItemData.entityItem.userId)
        menuHandler!!.updateCurrentWorkInfo(data.entityItemData.entityItem)
        mIsToolBarEnabled = true

        // The old subscription is disposed first so a reload does not leave two listeners.
        // Example: master id 42 listens on "update_cid.42".
        updateCidListener?.dispose()
        updateCidListener = RxBus.listen(UPDATE_C_ID + "." + userId) { cId: Long? -> updateCid(cId) }
    }

    /**
     * Safe call because the handler may not exist yet when the menu is built.
     */
    internal fun showFavoriteShareMenu(show: Boolean) {
        menuHandler?.changeFavoriteShareMenuVisibility(show)
    }

    private fun proceedPageLoadingError() {
        mIsToolBarEnabled = true
    }

    /**
     * Builds every block from ms; it stops when the fragment is being removed.
     */
    private fun createPage() {
        if (isRemoving) {
            return
        }

        startPosition()
        loadWorkImage()
        getPhotoViewerImage()
        setWorkTitle()

        // isExample and canBuyWorkOnline must be set before initButtons, because initBuyNowButton
        // reads both.
        val type = ItemType.getItemTypeByKey(ms!!.itemType)
        isExample = type == ItemType.EXAMPLE
        canBuyWorkOnline = canBuyWorkOnline(type)

        // On the sale screen the buy-now button becomes an edit button before the other blocks are
        // built; price is not shown in that label.
        if (fromSaleFragment()) {
            initBuyNowButton("")
        }

        createWorkStatusAndPriceBlock(type)
        initButtons(type, ms!!.isItemPurchased)
        createDescriptionBlock()
        createSpecialPriceBlock()
        createRubricBlock()
        createProductionTimeBlock()
        createRecommendationBlock()
        createShippingOldBlock()
        createShippingNewBlock(type)
        createPayMethods()
        createMasterBlock()
        createCarouselPanel()

        // Needs a logged-in user; otherwise the login screen opens instead of the complaint form.
        mBinding!!.complainToModeratorBlock.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ms == null) {
                    return
                }

                if (!User.hasUserId()) {
                    owner!!.openFragmentForce(AuthRegFragment.newInstance())
                    return
                }

                val complainToModeratorFragment = ModeratorComplainFragment()
                val bundle = Bundle()

                bundle.putLong(ModeratorComplainFragment.WORK_ID_ARG, workId)
                bundle.putLong(ModeratorComplainFragment.USER_ID_ARG, ms!!.userId)
                complainToModeratorFragment.setArguments(bundle)

                owner!!.openFragmentForce(complainToModeratorFragment)
            }
        })

        // The page scrolls to the top once the review rows are shown.
        createFeedbackBlock { onNeedScrollUp() }

        // For items sold online, shows three rows: item status with quantity, loyalty insurance
        // and guaranteed delivery. Example: objectQuantity 3 puts "3" where "%s" stands in the
        // amount text.
        if(ms?.isSellOnline == true && v != null) {
            val recyclerView = v!!.findViewById<RecyclerView>(R.id.workpage_safedeal_view)
            if (recyclerView != null) {
                recyclerView.layoutManager = LinearLayoutManager(owner)
                recyclerView.adapter = SafeDealAdapter(
                    listOf(
                        SafeDealElement(
                            ms?.textStatusItem.toString(),
                            null,
                            R.drawable.ic_item_status_ready,
                            "",
                            recyclerView.context.getString(R.string.workpage_safedeal_object_amount)
                                .replace("%s", ms?.objectQuantity.toString()),
                            { }
                        ),
                        SafeDealElement(
                            recyclerView.context.getString(R.string.workpage_loyalty_insurance_header),
                            recyclerView.context.getString(R.string.workpage_loyalty_insurance_description),
                            R.drawable.ic_safe_deal_shield,
                            "",
                            null,
                            { }
                        ),
                        SafeDealElement(
                            ms?.guaranteedDelivery?.title ?: "",
                            ms?.guaranteedDelivery?.text,
                            R.drawable.ic_delivery_truck,
                            ms?.guaranteedDelivery?.icon,
                            "",
                            { }
                        ),
                    )
                )
                // Disabling nested scrolling lets this list move with the outer page instead of
                // scrolling on its own.
                recyclerView.isNestedScrollingEnabled = false
            }
        }

        if (v != null) {
            val discountsRecyclerView =
                v!!.findViewById<RecyclerView>(R.id.workpage_discounts_recycler)
            // The discounts container becomes visible only when the master has discounts;
            // otherwise its visibility is left as the layout sets it.
            if (discountsRecyclerView != null &&
                ms?.masterDiscounts?.isNotEmpty() == true) {
                val infoContainer: View? =
                    v!!.findViewById(R.id.discounts_info_container)
                infoContainer?.visibility = View.VISIBLE
                discountsRecyclerView.layoutManager = LinearLayoutManager(owner)
                discountsRecyclerView.adapter = DiscountsBlockAdapter(ms!!.masterDiscounts)
            }
        }

        if (v != null) {
            val additionalImageContainer: View? =
                v!!.findViewById(R.id.additional_image_container)
            if (additionalImageContainer != null) {
                // Shown only when the item is flagged for Zenvevel and also has a non-empty
                // Zenvevel URL.
                additionalImageContainer.visibility =
                    if (ms!!.isAvailableZenvevel &&
                        ms!!.imageZenvevelUrl?.isNotEmpty() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        // The image is made visible whenever it exists, but it reacts to taps only when a Zenvevel
        // URL is present.
        if (v != null) {
            val zenvevelImage: ImageView? =
                v!!.findViewById(R.id.zenvevel_image)
            if (zenvevelImage != null) {
                zenvevelImage.visibility = View.VISIBLE
                if (!ms!!.imageZenvevelUrl.isNullOrEmpty()) {
                    zenvevelImage.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            val fullUri = ms!!.imageZenvevelUrl!!

                            NavigationEvent.openFragmentForce(
                                ZenvevelViewerFragment.newInstance(
                                    ZenvevelViewerObject(
                                        ms!!.itemId.toInt(),
                                        ms!!.priceMessage,
                                        fullUri,
                                        SharingUtils.getWorkInfo(ms!!)
                                    )
                                )
                            )

                            // Example: item id 123 gives params {"item_id":"123"}.
                            val metricaEvent = AppMetricaEvent().apply {
                                event = AppmetricaEventType.ZENVEVEL_VIEW_ITEM.id
                                params = """{"item_id":"${ms!!.itemId.toInt()}"}"""
                            }

                            sendAppMetricaEvent(metricaEvent)
                        }
                    })
                }
            }
        }

        // Scrolls to the top after the build; when reviews exist the feedback callback scrolls
        // again after they appear.
        onNeedScrollUp()
    }

    /**
     * Shows the copy-deal panel, puts the PUID_TEXT identifier in it and fills status, price,
     * materials and size through fillWorkStatusAndPriceForCopy.
     */
    private fun initCopyWork(type: ItemType) {
        mBinding!!.run {
            copyWorkPanel.run panelCopy@{
                root.visibility = View.VISIBLE
                val workPriceText = root.findViewById<View>(R.id.work_price) as? TextView
                val workStatusText = root.findViewById<View>(R.id.work_status) as? TextView
                val dealIdentifier = root.findViewById<View>(R.id.deal_identifier) as? TextView
                if (arguments != null) {
                    val puid = arguments!!.getString(PUID_TEXT)
                    dealIdentifier?.text = puid
                }
                fillWorkStatusAndPriceForCopy(workStatusText, workPriceText, type)
            }
        }
    }

    /**
     * Parses the title as HTML; a null title gives an empty text.
     */
    private fun setWorkTitle() {
        if (mBinding?.workTitle != null) {
            mBinding!!.workTitle.text = if (ms!!.title == null) "" else Html.fromHtml(ms!!.title)
        }
    }

    /**
     * Feeds the full-size image URLs, in the order of the images map, to a looping pager whose
     * page taps open the photo viewer at that position. Returns early without a context or when
     * detached.
     */
    private fun loadWorkImage() {
        val context = context ?: return
        if (!isAdded) return
        val viewPager = mBinding?.viewpager
        val pageIndicatorView = mBinding?.pageIndicatorView

        val dataSource = ArrayList(ms!!.images.values.map { it.fullImgUrl })
        viewPager?.setAdapter(WorkPageImagesAdapter(
            bigPictureSizeWidth,
            bigPictureSizeHeight,
            context,
            dataSource,
            true
        ) { p -> moveOnPhotoViewer(p) })
        if (pageIndicatorView != null) {
            // The indicator count comes from the pager after the adapter is set, so it matches the
            // number of pictures.
            pageIndicatorView.count = viewPager!!.indicatorCount
        }
        viewPager!!.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
            override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                pageIndicatorView?.setProgress(selectingPosition, progress)
            }

            override fun onIndicatorPageChange(newIndicatorPosition: Int) {
            }
        })
    }

    private fun createWorkStatusAndPriceBlock(type: ItemType) {
            createWorkStatusAndPriceWithBlitz(type)
    }

    /**
     * Items sold online hide the status row and its separator in the purchase panel, then the
     * shared fields are filled.
     */
    private fun createWorkStatusAndPriceWithBlitz(type: ItemType) {
        val workStatusText = mBinding!!.buttonsPanelBlitz.root.findViewById<TextView>(R.id.work_status)
        val workPriceText = mBinding!!.buttonsPanelBlitz.root.findViewById<View>(R.id.work_price) as? TextView
        if (ms?.isSellOnline == true){
            mBinding?.buttonsPanelBlitz?.workStatus?.visibility = View.GONE
            mBinding?.buttonsPanelBlitz?.workStatusEllipse?.visibility = View.GONE
        }
        fillGeneralInformation(workStatusText, workPriceText, type)
    }

    /**
     * Does nothing unless both text views exist. Non-digital items show type, materials, size and
     * an optional item number; digital items hide materials, status, payment and shipping and
     * reuse the size row for the file format.
     */
    private fun fillGeneralInformation(
        workStatusText: TextView?,
        workPriceText: TextView?,
        type: ItemType
    ) {
        if (workStatusText != null && workPriceText != null) {
            if (type != ItemType.DIGITAL) {
                workStatusText.text = workPriceText.context.getString(type.getTitleId())
                val workMaterials: ExpandableTextView? = mBinding?.buttonsPanelBlitz?.workMaterials
                val materials = getString(R.string.materials)
                val sizes = getString(R.string.sizes)
                val itemNumber = getString(R.string.item_number)

                // Example: materials ["wool", "silk"] give the materials label followed by ":
                // wool, silk".
                workMaterials?.text =
                    "$materials: ${ms!!.materials.joinToString(", ")}"

                // Posting requestLayout makes the expandable text measure again after the new text
                // is set.
                workMaterials?.post(Runnable { workMaterials.requestLayout() })
                mBinding?.buttonsPanelBlitz?.workSize?.text = "$sizes: ${ms!!.size}"

                // The item number row and its separator are shown only when the item has a
                // non-empty number.
                if (ms!!.itemNumber.isNotEmpty()) {
                    mBinding?.buttonsPanelBlitz?.apply {
                        workItemNumber.visibility = View.VISIBLE
                        workItemNumberEllipse.visibility = View.VISIBLE
                        workItemNumber.text = "$itemNumber: ${ms!!.itemNumber}"
                    }
                } else {
                    mBinding?.buttonsPanelBlitz?.apply {
                        workItemNumber.visibility = View.GONE
                        workItemNumberEllipse.visibility = View.GONE
                    }
                }
            } else {
                mBinding?.buttonsPanelBlitz?.workMaterials?.visibility = View.GONE
                mBinding?.buttonsPanelBlitz?.workStatus?.visibility = View.GONE
                mBinding?.buttonsPanelBlitz?.materialsEllipse?.visibility = View.GONE
                mBinding?.buttonsPanelBlitz?.workStatusEllipse?.visibility = View.GONE
                mBinding?.buttonsPanelBlitz?.only24Hours?.visibility = View.GONE
                mBinding?.paymentLayout?.visibility = View.GONE
                mBinding?.shippingOldLayout?.visibility = View.GONE
                mBinding?.shippingNewLayout?.visibility = View.GONE

                mBinding?.buttonsPanelBlitz?.workSize?.text = "${getString(R.string.file_format_label)} ${ms!!.fileType}"
            }
            // Examples show the no-return label on copy deals and otherwise hide both prices;
            // other types show ms.price.
            if (type === ItemType.EXAMPLE){
                  if (isCopyWork){
                      workPriceText.setText(R.string.work_page_item_type_example_label_without_return)
                  }else{
                      workPriceText.visibility = View.GONE
                      mBinding?.buttonsPanelBlitz?.oldPrice?.visibility = View.GONE
                  }
            }else {
                workPriceText.text = ms!!.price
            }
            // A non-empty price message is shown in the only24Hours row; an empty one hides it.
            val priceMessage = ms!!.priceMessage
            if (priceMessage.length > 0) {
                mBinding?.buttonsPanelBlitz?.only24Hours?.visibility = View.VISIBLE
                mBinding?.buttonsPanelBlitz?.only24Hours?.text = priceMessage
            } else {
                mBinding?.buttonsPanelBlitz?.only24Hours?.visibility = View.GONE
            }
        }
    }

    /**
     * Copy-deal version of fillGeneralInformation: materials start collapsed, and examples show
     * the example label, or the no-return label for copy deals.
     */
    private fun fillWorkStatusAndPriceForCopy(
        workStatusText: TextView?,
        workPriceText: TextView?,
        type: ItemType
    ) {
        if (workStatusText != null && workPriceText != null) {
            workStatusText.text = workPriceText.context.getString(type.titleId)
            val workMaterials = mBinding?.copyWorkPanel?.workMaterials
            val materialsLabel = getString(R.string.materials)
            val sizesLabel = getString(R.string.sizes)
            workMaterials?.text = "$materialsLabel: ${ms!!.materials.joinToString(", ")}"
            workMaterials?.expanded(false)
            mBinding?.copyWorkPanel?.workSize?.let {
                it.text = "$sizesLabel: ${ms!!.size}"
            }
            workStatusText.setText(type.titleId)
            if (type == ItemType.EXAMPLE) {
                if (isCopyWork) {
                    workPriceText.setText(R.string.work_page_item_type_example_label_without_return)
                } else {
                    workPriceText.setText(R.string.work_page_item_type_example_label)
                }
            } else {
                workPriceText.text = ms!!.price
            }
            // Digital goods have no materials, size, payment or shipping details
            if (type == ItemType.DIGITAL) {
                mBinding?.copyWorkPanel?.workMaterials?.visibility = View.GONE
                mBinding?.copyWorkPanel?.materialsEllipse?.visibility = View.GONE
                mBinding?.copyWorkPanel?.workSizeEllipse?.visibility = View.GONE
                mBinding?.paymentLayout?.visibility = View.GONE
                mBinding?.shippingOldLayout?.visibility = View.GONE
                mBinding?.shippingNewLayout?.visibility = View.GONE
                mBinding?.copyWorkPanel?.workSize?.visibility = View.GONE
            }
        }
    }

    /**
     * With no discount the old price and discount views are left as they were. Example: discount
     * 15 shows "-15%" next to the struck-through old price.
     */
    private fun initDiscount(oldPrice: TextView, discountView: TextView) {
        if (ms!!.hasDiscount()) {
            oldPrice.text = ms!!.oldPrice
            discountView.text = "-${ms!!.discount}%"
            oldPrice.visibility = View.VISIBLE
            discountView.visibility = View.VISIBLE
            // Strike through the old price
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Chooses the purchase controls. Digital items hide the cart button and show download when
     * purchased, or buy-and-download otherwise. Other items that are neither examples nor sellable
     * online hide the cart button and turn buy-now into an add-to-cart button.
     */
    private fun initButtons(
        type: ItemType,
        itemPurchased: Boolean,
    ) {
        val purchaseButton = findCartButtonBlitz()
        initCartItemButton(purchaseButton, type)
        initAddToCartBlitzButton()
        val discountLabel = mBinding!!.buttonsPanelBlitz.oldPrice
        val discount = mBinding!!.discount
        initDiscount(discountLabel, discount)
        showButtonsForBlitz()
        if (type == ItemType.DIGITAL) {
            purchaseButton?.isGone = true
            if (itemPurchased) setDownloadDigitalGoodsButton() else {
                showBuyAndDownloadButton()
                initBuyAndDownloadButton()
            }
        } else {
            // Example: an ORDER item with isSellOnline false gives canBuyWorkOnline false, and a
            // non-example enters this branch and returns.
            if (!isExample && !canBuyWorkOnline) {
                purchaseButton?.isGone = true
                showBuyNowButton()
                initBuyNowButton(ms!!.price)
                return
            }
            if (!canBuyWorkOnline && !isExample) {
                hideBuyNowButton()
            } else {
                // Reached by examples and by items that can be bought online; their buy-now label
                // is to-order or the blitz price.
                initBuyNowButton(ms!!.price)
            }
        }
    }

    /**
     * Returns true only when write permission is already granted; otherwise it starts the
     * permission request and returns false, so the caller has to try again later.
     */
    private fun isExternalStorageAvailable(context: Context): Boolean {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1101
            )
            return false
        }
        return true
    }

    /**
     * Reuses the buy-now button as a green download button whose listener also gets the progress
     * view; needs the fragment's view to exist.
     */
    private fun setDownloadDigitalGoodsButton() {
        val button = mBinding!!.buyNow
        val buttomEmptyArea = mBinding!!.buttomEmptyArea
        buttomEmptyArea.visibility = View.VISIBLE
        button.visibility = View.VISIBLE
        button.text = getString(R.string.download_label)
        button.background = ContextCompat.getDrawable(owner!!, R.drawable.button_green)
        val progressBar = view!!.findViewById<View>(R.id.progress)
        button.setOnClickListener(DownloadDigitalGoodsClickListener(this, progressBar))
    }

    private fun showBuyAndDownloadButton() {
        if (!isAdded) return
        val button = mBinding!!.buyNow
        val buttomEmptyArea = mBinding!!.buttomEmptyArea
        buttomEmptyArea.visibility = View.VISIBLE
        button.visibility = View.VISIBLE
    }

    /**
     * ORDER items depend only on isSellOnline; other types need isSellOnline and stock. Example:
     * isSellOnline true and objectQuantity 0 gives false for a non-ORDER item but true for an
     * ORDER item.
     */
    private fun canBuyWorkOnline(type: ItemType): Boolean {
        return when {
            type == ItemType.ORDER -> {
                ms!!.isSellOnline
            }
            ms!!.isSellOnline -> {
                ms!!.objectQuantity > 0
            }
            else -> {
                false
            }
        }
    }

    /**
     * Examples hide the cart button. The label set here is add_to_cart, replaced by in_the_cart
     * when the item is already in the basket; the master's own item gets a disabled, outlined
     * button.
     */
    private fun initCartItemButton(
        button: Button?,
        type: ItemType
    ) {
        val context = context ?: return

        if (type == ItemType.EXAMPLE) {
            button?.isGone = true
            return
        }

        button?.apply {
            setText(if (type != ItemType.EXAMPLE) R.string.add_to_cart else R.string.to_order)

            inBasket = ms!!.isInBasket

            if (ms!!.userId == User.getUserId()) {
                isEnabled = false
                setBackgroundResource(R.drawable.button_orange_stroke_disabled)
                setTextColor(ContextCompat.getColor(context, R.color.orange_light))
            }

            if (inBasket) setText(R.string.in_the_cart)
        }
    }

    private fun initAddToCartBlitzButton() {
        findCartButtonBlitz()?.setOnClickListener(this)
    }

    /**
     * The safe cast returns null when the panel has no such view or it is not a Button, which is
     * why callers use safe calls.
     */
    private fun findCartButtonBlitz(): Button? {
        return mBinding!!.buttonsPanelBlitz.root.findViewById<View>(R.id.add_to_cart) as? Button
    }

    private fun showButtonsForBlitz() {
        mBinding!!.buttonsPanelBlitz.root.visibility = View.VISIBLE
    }

    /**
     * The master cannot buy their own digital item, so the button is disabled for them; a tap
     * opens the digital checkout.
     */
    private fun initBuyAndDownloadButton() {
        if (!isAdded) return
        context?.let {
            val button: Button = mBinding!!.buyNow
            val buttomEmptyArea = mBinding!!.buttomEmptyArea
            buttomEmptyArea.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            button.isEnabled = ms!!.userId != User.getUserId()
            button.text = it.getString(R.string.buy_and_download)
            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    moveOnBuyDigitalWorkPage()
                }

            })
        }
    }

    private fun moveOnBuyDigitalWorkPage(){
        val timeExpired = ms!!.timeShow
        val userId = ms!!.userId
        val itemId = ms!!.itemId
        val userName = ms!!.userName
        val title = ms!!.title
        val address = ms!!.userAddress
        // Uses the medium URL of the first image in the map, or an empty path when there are none.
        val itemImagePath = if (ms!!.images.isNotEmpty()) ms!!.images.values.first().mediumImgUrl else ""
        val fileType: String = ms!!.fileType
        val price: String = ms!!.price
        val fee = ms!!.sourcePrice

        val fragment = CheckoutDigitalPurchaseFragment.newInstance(
            timeExpired,
            userId,
            itemId,
            userName,
            title,
            address,
            price,
            fileType,
            itemImagePath,
            fee
        )
        owner?.openFragmentForce(fragment)
    }

    /**
     * Label: edit on the sale screen, then to-order for examples, the blitz price when buyable
     * online, otherwise in-cart or add-to-cart. Example: buyable online with price "500" gives the
     * blitz label with "500", a green background and a tap that opens the blitz purchase.
     */
    private fun initBuyNowButton(price: String) {
        if (!isAdded) return
        val context = this.context ?: return
        val buyNow = mBinding!!.buyNow
        val buttomEmptyArea = mBinding!!.buttomEmptyArea

        buttomEmptyArea.visibility = View.VISIBLE
        buyNow.visibility = View.VISIBLE
        val isButtonEnabled =
            if (fromSaleFragment()) true else item!!.userId != User.userId
        buyNow.isEnabled = isButtonEnabled
        val btnText =
            if (fromSaleFragment()) {
                owner?.resources?.getString(R.string.edit) ?: ""
            } else {
                if (isExample || canBuyWorkOnline) {
                    if (isExample) getString(R.string.to_order) else getString(R.string.buy_now_blitz, price)
                } else {
                    if (item!!.isInBasket)
                        getString(R.string.in_the_cart)
                    else
                        getString(R.string.add_to_cart)
                }
            }
        buyNow.text = btnText

        // Orange for examples and offline items, green for items bought online.
        buyNow.background =
            if (isExample || !canBuyWorkOnline) {
                ContextCompat.getDrawable(context, R.drawable.button_orange)
            } else {
                ContextCompat.getDrawable(context, R.drawable.button_green)
            }

        // The sale screen check comes first, so an edit button never adds to the cart or opens the
        // blitz page.
        buyNow.setOnClickListener {
            when {
                this@WorkPageFragment.fromSaleFragment() -> {
                    moveToEditWork()
                }
                isExample || !canBuyWorkOnline -> appendToCart()
                else -> moveOnBlitzPurchasePage()
            }
        }
    }

    /**
     * Opens the editor for this item; when it reports a save, the page reloads with forceUpdate
     * true so the edits show.
     */
    private fun moveToEditWork() {
        NavigationEvent.openFragmentForce(
                WorkEditFragment.newInstance(
                        bundleOf(
                                "work_id" to item!!.itemId,
                                "work_for_copy" to false,
                                "is_edit" to true
                        )
                ).apply {
                    setListener(object : WorkEditFragment.Listener {
                        override fun onItemSaved(isDraft: Boolean, forPacks: Boolean) {
                            performRequest(true)
                        }
                    })
                })
    }

    /**
     * hideBuyNowButton and showBuyNowButton toggle the button and the empty area under it
     * together, and both do nothing once the fragment is detached.
     */
    private fun hideBuyNowButton() {
        if (!isAdded) return
        val buyNow = mBinding!!.buyNow
        val buttomEmptyArea = mBinding!!.buttomEmptyArea
        buyNow.visibility = View.GONE
        buttomEmptyArea.visibility = View.GONE
    }

    private fun showBuyNowButton() {
        if (!isAdded) return
        val buyNow = mBinding!!.buyNow
        val buttomEmptyArea = mBinding!!.buttomEmptyArea
        buyNow.visibility = View.VISIBLE
        buttomEmptyArea.visibility = View.VISIBLE
    }

    /**
     * Re-measures the description whenever its block changes visibility, and once more after the
     * new text is set.
     */
    private fun createDescriptionBlock() {
        val description = mBinding!!.workDescription
        mBinding!!.descriptionLayout.setVisibilityChangedListener {
            if (isAdded) description.requestLayout()
        }
        if (isAdded) {
            description.text = buildSpannableText(item!!.description)
            description.post { description.requestLayout() }

        }
    }

    /**
     * A null loyalty discount hides the block; a discount with null text shows the block with
     * empty text.
     */
    private fun createSpecialPriceBlock() {
        val specialPriceBlock = mBinding!!.specialPriceBlock
        val specialPriceText = mBinding!!.specialPriceText

        val loyaltyDiscount = item!!.loyaltyDiscount
        loyaltyDiscount?.apply {
            specialPriceBlock.visibility = View.VISIBLE

            val text = text ?: ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                specialPriceText.setText(
                    Html.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE
                )
            } else {
                specialPriceText.setText(
                    Html.fromHtml(text), TextView.BufferType.SPANNABLE
                )
            }

        } ?: run {
            specialPriceBlock.visibility = View.GONE
        }
    }


    private fun createRubricBlock() {
        val rubricText = mBinding!!.rubricText
        // Example: parent sections ["Toys", "Dolls"] give "Toys > Dolls".
        rubricText.text = TextUtils.join(" > ", item!!.parentSections)
    }

    /**
     * Shows the master's avatar with no_avatar as placeholder and error image, then starts the
     * master menu with the in-circle flag (1 means true) and the messaging permission.
     */
    private fun createMasterBlock() {
        val workUserAvatar = mBinding!!.workUserAvatar
        val userName = mBinding!!.userName
        val userAddress = mBinding!!.userAddress
        PhotoUtils.displayCircleImage(workUserAvatar
                , R.dimen.work_page_master_avatar_size
                , R.drawable.no_avatar
                , R.drawable.no_avatar
                , item!!.avatar
        )
        userName.text = item!!.userName
        userAddress.text = item!!.userAddress
        workPageMasterMenuHandler!!.init(
                item!!.userId,
                item!!.inCircle == 1,
                item!!.isMessagesAllowed
        )
    }

    /**
     * The review count shown is the larger of the item's and the master's counts. Example: fbCount
     * 3 and masterFbCount 10 show 10.
     */
    private fun createFeedbackBlock(
            afterInitCallback: () -> Unit
    ) {
        if (!isAdded) return
        val context = this.context ?: return
        val reviewsLayout = mBinding!!.reviewLayout
        val yourReviews = mBinding!!.otherReviews
        val fbCount = item!!.fbCount
        val masterFbCount = item!!.masterFbCount
        val maxFbCount = Math.max(fbCount, masterFbCount)

        // Every child except the first is hidden before the rows are shown again in the post
        // below.
        if (reviewsLayout.childCount > 1) {
            for (i in 1 until reviewsLayout.childCount) {
                reviewsLayout.getChildAt(i).visibility = View.GONE
            }
        }

        yourReviews.text = getString(R.string.reviews_work_page, maxFbCount)
        val reviews = item!!.reviews
        // The bottom padding is 0 without reviews and 16 dp with them.
        if (reviews == null || reviews.size == 0) {
            reviewsLayout.setPadding(
                    reviewsLayout.paddingLeft,
                    reviewsLayout.paddingTop,
                    reviewsLayout.paddingRight,
                    0)
        } else {
            reviewsLayout.setPadding(
                    reviewsLayout.paddingLeft,
                    reviewsLayout.paddingTop,
                    reviewsLayout.paddingRight,
                    context.dpToPx(16f)
            )
        }

        // Without reviews the callback runs at once; otherwise it runs after the posted step has
        // shown the rows.
        if (reviews == null || reviews.isEmpty()) {
            afterInitCallback()
            return
        }

        // Shows the review rows once the layout has been measured
        reviewsLayout.post {
            if (isAdded) {
                for (i in 1 until reviewsLayout.childCount) {
                    reviewsLayout.getChildAt(i).visibility = View.VISIBLE
                }
            }
            afterInitCallback()
        }
    }


    /**
     * A null id is ignored.
     */
    internal fun openProfileScreen(userId: Long?) {
        if (userId == null) {
            return
        }
        val fragment = ProfileFragment.newInstance(bundleOf("user_id" to userId))
        owner?.openFragmentForce(fragment)
    }

    /**
     * Only ORDER items touch this block: shown with the ready date when one exists, hidden
     * otherwise; for other types its visibility is left unchanged.
     */
    private fun createProductionTimeBlock() {
        val productionTimeBlock = mBinding!!.productionTimeLayout
        val productionTime = mBinding!!.workProductionTime
        if (!isAdded) return
        if (item == null) return
        if (item!!.itemType == WorkType.ORDER.toString()) {
            if (!item!!.dateReady.isNullOrEmpty()) {
                productionTime.text = buildSpannableText(item!!.dateReady!!)
                productionTimeBlock.visibility = View.VISIBLE
            } else {
                productionTimeBlock.visibility = View.GONE
            }
        }

    }

    private fun createRecommendationBlock() {
        val workRecommendation = mBinding!!.workRecommendation
        // Hidden when the fragment is detached or there are no recommendations.
        if (!isAdded || item!!.recomendations.isEmpty()) {
            val recommendationLayout = mBinding!!.recommendationLayout
            recommendationLayout.visibility = View.GONE
            return
        }
        workRecommendation.text = buildSpannableText(item!!.recomendations)
        val recommendationLayout = mBinding!!.recommendationLayout
        recommendationLayout.visibility = View.VISIBLE

    }

    /**
     * Payment methods are listed for every item except digital ones and copy deals.
     */
    private fun createPayMethods() {
        val paymentLayout = mBinding!!.paymentLayout
        if (isAdded) {
            if (ItemType.DIGITAL != ItemType.getItemTypeByKey(ms!!.itemType) && !isCopyWork) {
                fillPayMethods(ms!!.payMethods)
                paymentLayout.visibility = View.VISIBLE
            } else {
                paymentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Old-style shipping is shown only for non-digital, non-copy items that have an old shipping
     * list.
     */
    private fun createShippingOldBlock() {
        val shippingOldLayout = mBinding!!.shippingOldLayout
        if (isAdded) {
            if (ItemType.DIGITAL != ItemType.getItemTypeByKey(ms!!.itemType)) {
                if (ms!!.shippingOld.isNotEmpty() && !isCopyWork) {
                    fillShippingOld(ms!!.shippingOld)
                    shippingOldLayout.visibility = View.VISIBLE
                    return
                }
            }
            shippingOldLayout.visibility = View.GONE
        }
    }

    /**
     * Shown only when the old list is empty, so at most one of the two shipping layouts is
     * visible. An empty new list also shows the no-shipping notice.
     */
    private fun createShippingNewBlock(itemType: ItemType) {
        val shippingNewLayout = mBinding!!.shippingNewLayout
        if (isAdded) {
            if (ItemType.DIGITAL != ItemType.getItemTypeByKey(ms!!.itemType)) {
                if (ms!!.shippingOld.isEmpty() && !isCopyWork) {
                    if(ms!!.shippingNew.isEmpty()) {
                        val noShippingWorkPage = mBinding!!.noShippingWorkPage
                        noShippingWorkPage.visibility = View.VISIBLE
                    }
                    fillShipping(ms!!.shippingNew, itemType)
                    shippingNewLayout.visibility = View.VISIBLE
                    return
                }
            }
            shippingNewLayout.visibility = View.GONE
        }
    }

    /**
     * Appends without clearing; refreshPage clears the list before a rebuild.
     */
    private fun getPhotoViewerImage() {
        for (image in ms!!.images.values) {
            pictureForViewer.add(image.fullImgUrl)
        }
    }


    /**
     * The heading shows the master's item count. Carousel cells are added only for non-copy items
     * with carousel entries; otherwise the whole block is hidden.
     */
    private fun createCarouselPanel() {
        if (!isAdded) {
            return
        }
        val otherWorks = mBinding!!.otherWorks
        otherWorks.text = getString(R.string.other_works_of_master, ms!!.itemsCount)
        if (ms!!.carousel.isNotEmpty() && !isCopyWork) {
            val carouselContainer = mBinding!!.carouselContainer
            val carouselItemSize =
                WorkPageUtils.calculateCarouselItemSize(context as MainActivity)
            for (i in ms!!.carousel.indices) {
                // createCarouselItem adds the image cell itself and returns a spacer, so each
                // index adds a cell followed by a spacer.
                carouselContainer!!.addView(createCarouselItem(i, carouselItemSize))
            }
        } else {
            val otherWorksLayout: View = mBinding!!.otherWorksLayout
            otherWorksLayout.visibility = View.GONE
        }
    }

    /**
     * Inflates a square cell with a right margin, shows a placeholder until the small image loads,
     * wires its click and adds it to the container; the returned spacer is as tall as the cell.
     */
    private fun createCarouselItem(i: Int, carouselItemSize: Int): ImageView {
        val inflater = owner!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflated = inflater.inflate(R.layout.empty_image_view, null) as ViewGroup

        val params = FrameLayout.LayoutParams(carouselItemSize, carouselItemSize)
        params.setMargins(
            0,
            0,
            this.resources.getDimensionPixelOffset(R.dimen.carousel_margin),
            0
        )
        inflated.layoutParams = params
        val picture = EmptyImageView(inflated)
        picture.imageView.setImageResource(R.drawable.button_darkest_default_pressing)
        val smallImgUrl = ms!!.carousel[i].smallImgUrl
        loadImage(smallImgUrl, picture)
        setListenerOnCarouselItem(inflated, i)
        mBinding!!.carouselContainer!!.addView(inflated)
        val paddingView = ImageView(owner)
        paddingView.layoutParams =
            ViewGroup.LayoutParams(
                this.resources.getDimensionPixelOffset(R.dimen.carousel_padding),
                carouselItemSize
            )
        return paddingView
    }

    /**
     * A tap opens a new page for that carousel item: a one-entry list with position 0, whose
     * bundle getInstance fills with work_id and the other keys.
     */
    private fun setListenerOnCarouselItem(image: View, i: Int) {
        image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val info = IndexingInfo()
                info.setItemId(ms!!.carousel[i].itemId)
                info.setUserId(userId)
                val list = ArrayList(listOf(info))
                val bundle = Bundle()
                bundle.putInt("position", 0)
                owner!!.openFragmentForce(getInstance(list, bundle))
            }
        })
    }

    /**
     * Each method becomes one bullet line: its name, plus its caption when non-empty. Example:
     * "Card" with no caption gives "Card\n".
     */
    private fun fillPayMethods(payMethods: List<EntityPayMethod>) {
        val paymentsWorkPage: LinearLayout = mBinding!!.paymentsWorkPage
        val paymentList = paymentsWorkPage.findViewById<View>(R.id.payment_list) as BulletTextView
        for (method in payMethods) {
            var caption = method.caption
            caption = caption ?: ""
            if (caption.isEmpty()) {
                paymentList.addLine(method.name + "\n")
            } else {
                paymentList.addLine(method.name + "\n" + caption + "\n")
            }
        }
        paymentList.buildBulletList()
        paymentList.setTextIsSelectable(true)
    }

    /**
     * Builds two parallel columns; every title and method line on the left gets a matching line on
     * the right, a blank one for examples or empty prices, so prices stay aligned with their
     * methods.
     */
    private fun fillShipping(shippingNew: List<ShippingNew>, itemType: ItemType) {
        val shippingWorkPage: RelativeLayout = mBinding!!.shippingWorkPage
        val shippingList = shippingWorkPage.findViewById<View>(R.id.shipping_list) as BulletTextView
        val shippingPricesList = shippingWorkPage.findViewById<View>(R.id.shipping_prices_list) as BulletTextView
        shippingPricesList.enableBullets(false)
        var methods: EntityShippingMethods
        for (sn in shippingNew) {
            shippingList.addTitleLine(sn.name)
            shippingPricesList.addTitleLine(" ")
            if (sn.methods != null) {
                for (i in sn.methods) {
                    methods = i
                    shippingList.addLine(methods.name)
                    val price = methods.price
                    if (price.isNotEmpty() && itemType !== ItemType.EXAMPLE) {
                        shippingPricesList.addLine(methods.price)
                    } else {
                        shippingPricesList.addLine(" ")
                    }
                }
            }
        }

        shippingList.setTextIsSelectable(true)

        shippingPricesList.buildBulletList()
        shippingList.buildBulletList()
    }

    /**
     * One bullet line per old-style shipping entry, selectable so the text can be copied.
     */
    private fun fillShippingOld(shippingOld: List<String>) {
        val shippingOldWorkPage: LinearLayout = mBinding!!.shippingOldWorkPage
        val shippingOldList = shippingOldWorkPage.findViewById<View>(R.id.shipping_old_list) as BulletTextView
        for (o in shippingOld) {
            shippingOldList.addLine(o)
        }
        shippingOldList.setTextIsSelectable(true)
        shippingOldList.buildBulletList()
    }

    /**
     * Walks the view tree, detaching background callbacks and clearing image bitmaps before
     * removing children; AdapterView is skipped because its removeAllViews throws.
     */
    private fun unbindDrawables(v: View?) {
        if (v == null) {
            return
        }
        v.background?.callback = null

        if (v is ImageView) {
            v.setImageBitmap(null)
        }

        if (v is ViewGroup && v !is AdapterView<*>) {
            val count = v.childCount
            for (i in 0 until count) {
                unbindDrawables(v.getChildAt(i))
            }

            v.removeAllViews()
        }
    }

    /**
     * Releases the cid subscription, the cart handler, all bus subscriptions and the view
     * drawables when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (updateCidListener != null) {
            updateCidListener!!.dispose()
        }
        if (cartHandler != null) {
            cartHandler!!.onDestroy()
        }
        rxBusSession.dispose()
        rootView?.let { unbindDrawables(it) }
    }

    /**
     * функция импорта товара в корзину
     */
    private fun sendRequestAppendToCart() {
        // Sends only the item id; errors are ignored, so a failed add leaves the button label
        // unchanged.
        val bundle = Bundle()
        bundle.putLong("item_id", workId)
        ServerApi.request(
            bundle,
            object : OnServerApiResponseListener<EntityCartAddData>(activity) {
                override fun onResponse(data: EntityCartAddData, type: ResponseType) {
                    proceedAppendToCart(data, type)
                }

                override fun onError(e: ServerApiException, message: String?) {}
            })
    }

    /**
     * Ignored once detached. Updates cart counters and shows a toast; examples and online items
     * relabel the panel's cart button, others relabel buy-now, and inBasket becomes true in either
     * case.
     */
    private fun proceedAppendToCart(response: EntityCartAddData, type: ResponseType) {
        if (!isAdded) {
            return
        }
        if (isSaleScreen) {
            AnalyticsActions.sendBigSaleInCart(owner)
        }
        cartHandler?.incrementCart()
        proceedCountersUpdating(response.entityNew, type)
        owner.toastShort(R.string.work_added_cart_label)
        if (isExample || canBuyWorkOnline) {
            val buyNowHiddenBlitz = findCartButtonBlitz()
            if (buyNowHiddenBlitz != null) {
                buyNowHiddenBlitz.setText(R.string.in_the_cart)
                inBasket = true
            }
        } else {
            mBinding?.buyNow?.let {
                inBasket = true
                it.setText(R.string.in_the_cart)
            }

        }
    }

    private fun moveOnProfile() {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        owner?.openFragmentForce(ProfileFragment.newInstance(bundle))
    }

    /**
     * Needs ms. Copies master details into AdditionalParams and an EntityProfile, turning inCircle
     * 1 into true, and asks for bottom bar tab 2.
     */
    private fun buildMasterShopBundle(): Bundle {
        val additionalParams = AdditionalParams()
        additionalParams.userId = userId
        additionalParams.userAvatar = ms!!.avatar
        additionalParams.userName = ms!!.userName
        additionalParams.userAddress = ms!!.userAddress
        additionalParams.worksCount = ms!!.itemsCount
        additionalParams.reviewsCount = ms!!.masterFbCount
        additionalParams.rating = ms!!.masterRating
        additionalParams.ratingStars = ms!!.masterRatingStars
        additionalParams.status = ms!!.userStatus

        val rubricParams = RubricParams()
        rubricParams.additionalParams = additionalParams

        val b = Bundle()
        val profile = EntityProfile()
        profile.avatar = ms!!.avatar
        profile.inCircle = ms!!.inCircle == 1
        profile.name = ms!!.userName
        profile.userId = ms!!.userId
        profile.cId = ms!!.cid
        profile.status = ms!!.userStatus
        b.putSerializable(MasterShopFragment.PROFILE_DATA, profile)
        b.putSerializable("rubric_params", rubricParams)
        b.putInt("bottom_bar_active_tab", 2)
        return b
    }

    private fun moveOnMasterShop() {
        val b = buildMasterShopBundle()
        owner?.openFragmentForce(MasterShopFragment.newInstance(b))
    }

    private fun moveOnFeedback() {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        owner?.openFragmentForce(FeedbackFragment.newInstance(bundle))
    }

    /**
     * Opens the viewer at the given position; by default it uses the collected full-size URLs.
     */
    fun moveOnPhotoViewer(position: Int, pictures: ArrayList<String> = pictureForViewer) {
        val i = Intent(owner, PhotoViewerActivity::class.java)
        i.putStringArrayListExtra("pictures", pictures)
        i.putExtra("position", position)
        owner?.openActivity(i)
    }

    /**
     * Not in the basket: publish and send the add request. Already in the basket: open the cart.
     * Examples: open the order form when logged in, otherwise the login screen.
     */
    private fun appendToCart() {
        if (!isExample && !inBasket) {
            notifyFeedAboutAppendToCart()
            sendRequestAppendToCart()
        } else if (!isExample && inBasket) {
            owner!!.openFragmentForce(CartFirstStepFragment.newInstance())
        } else {
            if (User.hasUserId()) {
                moveOnOrderPage()
            } else {
                showAuthorizeFragment()
            }
        }
    }

    private fun notifyFeedAboutAppendToCart() {
        // Reads the "work_id" argument, which getInstance writes.
        val work_id = arguments!!.getLong("work_id")
        RxBus.publish(WORK_APPENDED_CART, work_id)
    }

    /**
     * Passes the master, title, ids and the small picture chosen by itemPhoto to the order form.
     */
    private fun moveOnOrderPage() {
        val b = Bundle()
        b.putString(OrderFragment.USER_NAME, ms!!.userName)
        b.putString(OrderFragment.USER_ADDRESS, ms!!.userAddress)
        b.putString(OrderFragment.PICTURE_URL, itemPhoto)
        b.putString(OrderFragment.TITLE, ms!!.title)
        b.putLong(OrderFragment.WORK_ID, ms!!.itemId)
        b.putLong(OrderFragment.MASTER_ID, ms!!.userId)

        owner?.openFragmentForce(OrderFragment.newInstance(b))
    }

    private fun showAuthorizeFragment() {
        owner?.openFragmentForce(AuthRegFragment.newInstance())
    }

    /**
     * Loads the carousel image at the carousel cell size with the small placeholder for loading
     * and errors; on failure it shows no_image instead.
     */
    private fun loadImage(url: String, picture: EmptyImageView) {
        val mActivity = context as MainActivity
        val width = WorkPageUtils.calculateCarouselItemSize(mActivity)
        val height = width
        PicassoHttps.with(owner)
            .load(url)
            .error(mSmallPlaceHolder!!)
            .placeholder(mSmallPlaceHolder as Drawable)
            .resize(width, height)
            .into(picture.imageView, object : Callback {
                override fun onSuccess() {
                    stopProgress(picture)
                    picture.view.setBackgroundResource(R.drawable.gray_rect)
                }

                override fun onError(e: Exception) {
                    stopProgress(picture)
                    picture.imageView.setImageResource(R.drawable.no_image)
                    picture.imageView.setCropToPadding(true)
                }
            })
    }

    /**
     * Image callbacks can arrive after the fragment is detached, so the progress is stopped only
     * while it is added.
     */
    private fun stopProgress(picture: EmptyImageView) {
        if (!isAdded) return
        picture.stopProgress()
    }

    /**
     * Newlines become <br> because HTML parsing would collapse them; found links open in the
     * browser. Example: "a\nb" is parsed as "a<br>b". Needs linksSpan from onActivityCreated.
     */
    private fun buildSpannableText(text: String): Spannable {
        var s: Spannable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val shortDescription = text.replace("\n", "<br>")
            val text = Html.fromHtml(shortDescription, Html.FROM_HTML_MODE_COMPACT)
            s = linksSpan!!.getTextWithLinks(text, LinksSpan.LinkSpanClickListener {
                owner.openLinkInBrowser(it)
            })
        } else {
            val shortDescription = text.replace("\n", "<br>")
            @Suppress("DEPRECATION") val text = Html.fromHtml(shortDescription)
            s = linksSpan!!.getTextWithLinks(text, LinksSpan.LinkSpanClickListener {
                owner.openLinkInBrowser(it)
            })
        }
        return s
    }

    /**
     * Starts from the master shop bundle and adds the item id and the blitz flag before opening
     * the first cart step.
     */
    private fun moveOnBlitzPurchasePage() {
        if (isSaleScreen) {
            AnalyticsActions.sendBigSaleBlitzClicked(owner)
        }
        val b = buildMasterShopBundle()
        b.putLong(CartFirstStepFragment.WORK_ID, workId)
        b.putBoolean(CartFirstStepFragment.IS_BLITZ, true)
        val event = AppMetricaEvent()
        event.event = AppmetricaEventType.BLITZ_MOVE_TO_FIRST_STEP_CLICK.id
        sendAppMetricaEvent(event)
        owner?.openFragmentForce(CartFirstStepFragment.newInstance(b))
    }

    /**
     * Clears the state that createPage appends to, so a forced rebuild starts empty.
     */
    private fun refreshPage() {
        pictureForViewer.clear()
        mBinding!!.carouselContainer.removeAllViews()
    }

    private fun initImageLoader() {}

    private fun startPosition() {}

    override fun getAnalyticFragmentName(context: Context): String {
        return ""
    }

    override fun getFragmentName(context: Context): String {
        return ""
    }

    /**
     * Keeps the search tab highlighted while this page is shown.
     */
    override fun getBottomAppBarTab(): BottomNavButton? {
        return BottomNavButton.SEARCH
    }

    /**
     * Both the master profile and the other-works links open the master shop; add-to-cart goes
     * through appendToCart.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.profile_work_page ->
                moveOnMasterShop()

            R.id.add_to_cart ->
                appendToCart()

            R.id.other_works_work_page ->
                moveOnMasterShop()

            R.id.other_review_work_page ->
                moveOnFeedback()
        }
    }

}
