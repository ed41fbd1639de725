package ru.zentevia.fragment.workpage

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.databinding.FragmentWorkPageBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.workpage.handler.WorkMenuHandler
import ru.zentevia.fragment.workpage.handler.WorkPageMasterMenuHandler
import ru.zentevia.fragment.workpage.view.InCircleChangedEvent
import ru.zentevia.fragment.works.model.IconChangeEvent
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.item.EntityItem
import ru.zentevia.server.entities.item.EntityItemsData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.NetworkUtils
import ru.zentevia.utils.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.toastLong
import ru.zentevia.utils.imageloader.PhotoUtils
import ru.zentevia.utils.span.LinksSpan
import server.ResponseType
import server.ServerApi
import server.StringUtils

class WorkPageFragment : Fragment(), NamedFragmentCallback, View.OnClickListener {

    private var bigPictureSizeWidth = 0
    private var bigPictureSizeHeight = 0
    private var mSmallPlaceHolder: BitmapDrawable? = null
    private var mBigPlaceHolder: BitmapDrawable? = null

    internal var item: EntityItem? = null
    internal var message: String? = null

    internal var owner: MainActivity? = null

    internal var mBinding: FragmentWorkPageBinding? = null
    private var menuHandler: WorkMenuHandler? = null
    private var inFavorite: Boolean = false
    private var rootView: View? = null
    internal var workLoaded: Boolean = false
    private var selectedPosition = 0
    private var userId: Long = 0

    private var mIsToolBarEnabled: Boolean = false

    private var mScrollState: Int = 0
    private var workPageMasterMenuHandler: WorkPageMasterMenuHandler? = null

    private var startMarginBlitz: Int = 0
    private var startMargin: Int = 0

    private var lastCall: OnServerApiResponseListener<EntityItemsData>? = null
    private var linksSpan: LinksSpan? = null

    private var cartHandler: CartHandler? = null

    private val rxBusSession: RxBusSession = RxBusSession()

    private var metrics = DisplayMetrics()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu actions are ignored while the list scrolls and until the first response arrives,
        // which sets mIsToolBarEnabled. Returning false leaves the item unhandled.
        return if (mScrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mIsToolBarEnabled) {
            when (item.itemId) {
                // The favorite flag takes whatever state the handler reports after the action.
                R.id.menu_favorite -> inFavorite = menuHandler!!.performFavoriteAction()
                R.id.menu_share -> menuHandler!!.performShare()
            }
            super.onOptionsItemSelected(item)
        } else false
    }

    private fun invalidateOptionsMenu() {
        owner!!.invalidateOptionsMenu()
    }

    private fun initCartHandler() {
        cartHandler = CartHandler({ context }, { invalidateOptionsMenu() })
    }

    private fun proceedCountersUpdating(item: EntityNew, type: ResponseType) {
        cartHandler?.changeCountersIfNeeded(item, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (arguments != null) {
            // Without this argument the first position, 0, is selected.
            selectedPosition = arguments!!.getInt(INITIAL_SELECTED_ITEM, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This throws if the host activity is not a MainActivity, while a null activity gives a
        // null owner.
        owner = activity as MainActivity?
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_page, container, false)
        rootView = mBinding!!.root
        mBinding!!.bigImageWork.isDrawingCacheEnabled = false
        mBinding!!.workPage.tag = workId
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val workImageContainerLayoutParams = mBinding!!.workImageContainer.layoutParams as LinearLayout.LayoutParams
        // Setting the height to the screen width in pixels keeps the image container square.
        workImageContainerLayoutParams.height = metrics.widthPixels
        mBinding!!.workImageContainer.layoutParams = workImageContainerLayoutParams
        setListeners()
        return rootView
    }

    private fun getDp(px: Int): Int {
        val dpi = metrics.densityDpi
        // Density above 320 dpi is treated as 320, so the divisor never exceeds 2.0. A 1080 px
        // width gives 540 at 480 dpi and 720 at 240 dpi. The result is truncated.
        return (px / ((if (dpi > 320) 320 else dpi) / 160f)).toInt()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSmallPlaceHolder = PhotoUtils.getSmallImageHolder(resources)
        mBigPlaceHolder = PhotoUtils.getBigImageHolder(resources)
        initCartHandler()
        menuHandler = object : WorkMenuHandler(this) {
            override fun onFavoriteChanged(value: Boolean) {
                inFavorite = value
                notifyFeedFavoriteChanged(value)
            }
        }
        // The requested picture is square and 1.5 times the capped width. For 1080 px at 480 dpi
        // that is 540 * 1.5 = 810.
        bigPictureSizeWidth = (getDp(metrics.widthPixels) * 1.5f).toInt()
        bigPictureSizeHeight = bigPictureSizeWidth
        initImageLoader()

        // view is only non-null after onCreateView, which runs before onActivityCreated.
        workPageMasterMenuHandler = object : WorkPageMasterMenuHandler(this, view) {
            override fun onUserCircleStateChanged(message: String) {
                toastLong(owner, message)
                // inCircle is stored as 1 or 0, copied from the handler's current state.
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
        // The request starts only after the menu handlers exist, because the response updates the
        // menu and the item they read.
        performRequest(false)
        subscribeToRxBusEvents()
    }

    private fun subscribeToRxBusEvents() {
        rxBusSession.listen("blitz_purchase_completed", ::onBlitzPurchaseCompleted)
            .listen(UPDATE_IN_CIRCLE_BUTTON, ::changeInCircleState)
            .listen("FAVORITE_ICON_CHANGED", ::favoriteIconChanged)
    }

    private fun favoriteIconChanged(data: IconChangeEvent?) {
        val _item = item
        // Events for other items are ignored, and so are events that arrive before the item loads.
        if (data != null && _item != null && _item.itemId == data.itemId) {
            notifyFeedFavoriteChanged(data.checked)
            if (data.checked) {
                menuHandler?.appendWorkToFavorite()
            } else {
                menuHandler?.deleteWorkFromFavorite()
            }

        }
    }

    private fun changeInCircleState(event: InCircleChangedEvent?) {
        // Only events about the author of the shown item change its state.
        if (item != null && event != null && event.userId == item!!.userId) {
            item?.inCircle = if (event.inCircle) 1 else 0
            workPageMasterMenuHandler?.changeInCircleState(event.inCircle)
        }
    }

    private fun updateCid(cId: Long?) {
        // A null id is stored as 0.
        item?.cid = cId ?: 0L
    }

    private fun onNeedScrollUp() {
        if (mBinding?.workPage != null) {
            // Posting delays the scroll until the queued layout work has run.
            mBinding!!.workPage.post { mBinding!!.workPage.scrollTo(0, 0) }
        }
    }

    private fun onBlitzPurchaseCompleted(objectId: Long?) {
        val workId = arguments!!.getLong("work_id")
        // Only a purchase of the work shown here triggers a reload. Forcing it enables the
        // collector toast below.
        if (objectId == null || objectId != workId) return
        performRequest(true)
    }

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

    private fun setListeners() {
        mBinding!!.profileWorkPage.setOnClickListener(this)
        mBinding!!.otherWorksWorkPage.setOnClickListener(this)
        mBinding!!.otherReviewWorkPage.setOnClickListener(this)
    }

    private fun performRequest(forceUpdate: Boolean) {
        // The page stays hidden and unmarked as loaded until a response is shown.
        workLoaded = false
        sendClickIfNeed()
        mBinding!!.workPage.visibility = View.GONE

        val requestURL: String
        val bundle = ServerApi.getBundle().bundle.build()
        if (arguments != null) {
            val url = arguments!!.getString(CUSTOM_WORK_REQUEST)
            if (url != null) {
                // One leading slash is removed from the custom path before it is appended to the
                // base URL.
                requestURL = NetworkUtils.getBaseUrl() + if (url.startsWith("/")) url.replaceFirst("/".toRegex(), "") else url
                bundle.putLong("item_id", workId)
                bundle.putBoolean("for_edit", false)
            } else {
                requestURL = NetworkUtils.getNewBaseUrl() + "item/getItem"
                bundle.putLong("object_id", workId)
            }

            // -1 means the PUID argument was not given, and only then is c2c_pr_id left out. A
            // stored 0 would still be sent.
            val cId = arguments!!.getLong(PUID, -1)
            if (cId != -1L) bundle.putLong("c2c_pr_id", cId)

        } else {
            requestURL = NetworkUtils.getNewBaseUrl() + "item/getItem"
            bundle.putLong("object_id", workId)
        }
        // The custom URL branch sends only item_id, so object_id is added here as well. Both keys
        // then go with that request.
        if (bundle.getLong("object_id", 0L) == 0L) {
            bundle.putLong("object_id", workId)
        }
        ServerApi.request(requestURL, StringUtils.getString(bundle), 0L,
            object : OnServerApiResponseListener<EntityItemsData>(getActivity() as Activity?) {

                override fun onServerResponse(result: EntityItemsData, responseCode: Int) {

                    sendClickIfNeed()
                    lastCall = null
                    owner!!.invalidateOptionsMenu()
                    mIsToolBarEnabled = true

                    // выключаем анимацию загрузки
                    mBinding!!.progressbarLayout.progressbarLinear.visibility = View.GONE

                    if (result.message != null) {
                        message = result.message
                        mBinding!!.message.messageTextview.visibility = View.VISIBLE
                    } else {
                        message = null
                        mBinding!!.message.messageTextview.visibility = View.GONE
                    }

                    item = result.getOneItem(0)

                    showWork(item, forceUpdate)
                    // The collector quantity toast appears only on forced reloads, not on the
                    // first load.
                    if (forceUpdate && result.collectorQuantity > 0 && result.collectorQuantityText != null) {
                        toastLong(context, result.collectorQuantityText!!)
                    }
                    updateAppBar(ContextCompat.getColor(getActivity() as Context, R.color.white), contactsString, false)
                }
            }.setShowNoConnectionDialog(true).also { lastCall = it }, true
        )
    }

    companion object {

        private val PUID = "puid"
        private val CUSTOM_WORK_REQUEST = "custom_work_request"
        private val INITIAL_SELECTED_ITEM = "initial_selected_item"
        private val UPDATE_IN_CIRCLE_BUTTON = "UPDATE_IN_CIRCLE_BUTTON"
        private var WORK_REMOVED_FAVORITE = "work_removed_favorite"
    }
}
