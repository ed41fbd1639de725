/*
 * Drives the last cart step, where the buyer confirms a purchase. It builds a ConfirmationData
 * from the arguments, derives a confirmation type and webview titles from the delivery id, and
 * gives the view to CartConfirmationUiHandler. A strategy from ThirdStepFactory first loads the
 * confirmation page through the shared listener, which renders it and merges the response back
 * into confirmationData. A confirm click then sends the purchase through the same strategy and
 * listener. An offline completion logs analytics, updates recommendation buy status, shows the
 * collage screen and then, after a delay, the success page.
 */
package ru.zentevia.presentation.fragment.cart.third

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent.inject

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.fragmentCallback.NamedToolbarHost
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.utils.TimeUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.core.rateApp.newModal.ReviewDialogData
import ru.zentevia.core.utils.ext.toastShort
import ru.zentevia.core.utils.ext.getRecommendations
import ru.zentevia.data.cart.models.EntityConfirmations
import ru.zentevia.data.common.service.PersonalRecommendationService
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.fragment.cart.successPurchaseReccomendations.SuccessPurchaseRecommendationsFragment
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment

class CartThirdStepFragment : Fragment(), NamedFragmentCallback, NamedToolbarHost {

    // confirmation steps
    private var confirmationStrategy: ConfirmationStrategy? = null
    /**
     * Set once in onViewCreated, then changed by the listener (appendFromResponse) and by
     * proceedConfirmClick (comment); the many !! uses depend on it existing before any UI or
     * strategy callback.
     */
    private var confirmationData: ConfirmationData? = null
    private var uiHandler: CartConfirmationUiHandler? = null

    /**
     * Both titles are chosen from the delivery id and must be set before
     * ThirdStepFactory.createFactory receives them.
     */
    private var webViewTitle: String? = null
    private var webViewAnalyticsTitle: String? = null

    private var owner: MainActivity? = null
    private val yandexAnalytics: YandexAnalytics by inject(YandexAnalytics::class.java)
    private val pushStatistics: PushStatistics by inject(PushStatistics::class.java)
    private val recommendationService: PersonalRecommendationService by inject(
        PersonalRecommendationService::class.java)
    /**
     * Posts to the main thread so the delayed success page opens on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // A null activity gives null here, but a non-null activity of another type makes the cast
        // throw.
        owner = activity as MainActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.cart_third_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before getConfirmationType and the UI handler, since both read
        // confirmationData.
        confirmationData = ConfirmationData(arguments, fromRegularCart())
        val confirmationType = getConfirmationType()
        // The listener lambdas read confirmationData only when a click happens, after it has been
        // assigned above.
        uiHandler = CartConfirmationUiHandler(this, confirmationType, confirmationData, view, isBlitz, object : CartConfirmationUiHandler.Listener {
            override fun onConfirmClick() = proceedConfirmClick()
            override fun onWorkTap(position: Int, ids: ArrayList<IndexingInfo>) =
              openWorkPage(position, ids)
            override fun onProfileClicked() = openProfile(confirmationData!!.masterId)
            override fun onAvatarClick() = openPhotoViewer(confirmationData!!.avatarBig)
        })

        // Delivery ids 5, 7, 9 and 11 select the PayPal titles and any other id selects the
        // WalletOne ones, e.g. 3 gives the WalletOne pair.
        when (confirmationData!!.deliveryId) {
            5 -> {
                webViewTitle = getString(R.string.paypal_webview_page_screen_name)
                webViewAnalyticsTitle = getString(R.string.paypal_webview_page_analytics_name)
            }
            7 -> {
                webViewTitle = getString(R.string.paypal_webview_page_screen_name)
                webViewAnalyticsTitle = getString(R.string.paypal_webview_page_analytics_name)
            }
            9 -> {
                webViewTitle = getString(R.string.paypal_webview_page_screen_name)
                webViewAnalyticsTitle = getString(R.string.paypal_webview_page_analytics_name)
            }
            11 -> {
                webViewTitle = getString(R.string.paypal_webview_page_screen_name)
                webViewAnalyticsTitle = getString(R.string.paypal_webview_page_analytics_name)
            }
            else -> {
                webViewTitle = getString(R.string.walletone_webview_page_screen_name)
                webViewAnalyticsTitle = getString(R.string.walletone_webview_page_analytics_name)
            }
        }

        // добавляем промокод, если есть
        if (confirmationData!!.discount != null && confirmationData!!.discount!!.isNotEmpty()) {
            (view.findViewById<View>(R.id.purchase_label_discount) as TextView)
                .text = String.format(
                getString(R.string.discount_template), confirmationData!!.discount)

            // The discount row is made visible only for a non-null, non-empty discount; otherwise
            // its layout visibility is left unchanged.
            view.findViewById<View>(R.id.purchase_discount_container).visibility = View.VISIBLE
        }

        // создаем стратегию подтверждения с помощью фабрики
        confirmationStrategy = ThirdStepFactory
            .createFactory(webViewTitle, webViewAnalyticsTitle, this)
            .getConfirmationStrategy()

        // запрашиваем данные страницы
        val blitzData = ConfirmationUtils.createBlitzBundle(confirmationData!!)
        // The listener property is initialised when the fragment is constructed, so it already
        // exists when the page request is sent.
        confirmationStrategy!!.getConfirmation(blitzData, listener)
    }

    /**
     * Branches are tried top to bottom. Delivery 9 or 11 gives BOXBERRY whether or not the cart is
     * blitz. A blitz cart with delivery 5 and empty pointData falls through to PAY_PAL. A
     * non-blitz cart with delivery 5 gives REGULAR.
     */
    private fun getConfirmationType(): CartConfirmationType {
        return when {
            isBlitz && confirmationData!!.pointData.isNotEmpty() && confirmationData!!.deliveryId == 5 ->
                CartConfirmationType.BOXBERRY
            isBlitz && confirmationData!!.pointData.isNotEmpty() && confirmationData!!.deliveryId == 7 ->
                CartConfirmationType.BOXBERRY
            confirmationData!!.deliveryId == 9 -> CartConfirmationType.BOXBERRY
            confirmationData!!.deliveryId == 11 -> CartConfirmationType.BOXBERRY
            isBlitz -> CartConfirmationType.PAY_PAL
            else -> CartConfirmationType.REGULAR
        }
    }

    private fun fromRegularCart(): Boolean {
        // Returns false when there are no arguments, so requireArguments is reached only when it
        // cannot throw.
        return arguments != null && requireArguments().getBoolean(".from_regular_cart", false)
    }

    override fun hasNotEndedActions(): Boolean = false

    override fun getBottomAppBarTab(): BottomNavButton {
        return BottomNavButton.CART
    }

    override fun getFragmentName(context: Context) = context.getString(R.string.cart_third_step_screen_name)
    override fun getAnalyticFragmentName(context: Context) = context.getString(R.string.cart_third_step_analytics_name)
    override fun canShowToolbarShadow() = true
    override fun notifyBackPressed() {
        // NOP
    }

    override fun isRootScreen() = false
    override fun onResumeFragment() {
        // Keeps the drawer locked while this screen is shown.
        owner?.lockDrawerUntilScreenChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the strategy and unsubscribing the UI handler stop late responses from
        // reaching the !! calls on a destroyed fragment.
        confirmationStrategy?.cancel()
        uiHandler?.unsubscribe()
    }

    private fun proceedConfirmClick() {
        // The button is disabled before the request, so repeated taps during confirmation do not
        // start a second confirm.
        uiHandler!!.disableButton()
        confirmationData!!.comment = uiHandler!!.getComment()
        // создаем бандл для покупки
        val bundle = ConfirmationUtils.createConfirmBundle(confirmationData!!, isBlitz)
        // The values fill the event's JSON template in order; the third is true unless payMethodId
        // equals NOT_ONLINE_PAY_METHOD_ID, e.g. payMethodId 1 gives false.
        yandexAnalytics.sendYandexMetric(
            AppmetricaEventType.BUY_MOVE_TO_PAYMENT_CLICK.id,
            String.format(
                AppmetricaEventType.BUY_MOVE_TO_PAYMENT_CLICK.additionalJsonParams,
                confirmationData?.deliveryId,
                confirmationData?.payMethodId,
                confirmationData?.payMethodId != NOT_ONLINE_PAY_METHOD_ID,
                confirmationData?.cityId,
                confirmationData?.items?.map { it.objectId }
            )
        )
        confirmationStrategy!!.confirm(bundle, confirmationData, listener)
    }

    /**
     * Used by both getConfirmation and confirm, so every strategy result arrives through these
     * three callbacks.
     */
    private val listener = object : ConfirmationListener {
        override fun onConfirmationReceived(confirmations: EntityConfirmations) {
            uiHandler!!.buildConfirmationPage(isBlitz, confirmations, confirmationData!!)
            // The page is built from the response before the response is merged into
            // confirmationData, so the handler sees the data as it stood before the merge.
            confirmationData!!.appendFromResponse(confirmations)
        }

        // When online is true, nothing happens in this callback.
        override fun onConfirmed(purchaseId: Long, online: Boolean) {
            if (!online) {
                cartPurchaseCompleted(purchaseId)
            }
        }

        override fun onError() {
            uiHandler!!.proceedConfirmationError()
        }
    }

    private fun cartPurchaseCompleted(purchaseId: Long) {
        // Computed before the screen changes and passed on as the Long that successPurchasePage
        // expects.
        val recommendations = getRecommendations(confirmationData?.items.orEmpty())

        pushStatistics
             .sendPushAppMetricaStatistic(PushStatisticsParams.INIT_PURCHASE_STAT.param)
        owner!!.toastShort(R.string.notification_deal_completed)

        val workIds = mutableListOf<Long>()
        for (work in confirmationData!!.items) {
            val metricaEvent = AppMetricaEvent().apply {
                event = if (isBlitz) {
                    AppmetricaEventType.BLITZ_PAYMENT_COMPLETED.id
                } else {
                    AppmetricaEventType.BUY_PAYMENT_COMPLETED.id
                }
                // One event is sent per item, e.g. delivery 5, pay method 1 and item 42 give
                // {"delivery_method_id":"5","payment_method_id":"1","item_id":"42"}.
                params = "{\"delivery_method_id\":\"" +
                    confirmationData!!.deliveryId +
                    "\",\"payment_method_id\":\"" +
                    confirmationData!!.payMethodId +
                    "\",\"item_id\":\"" +
                    work.objectId +
                    "\"}"
            }

            workIds += work.objectId

            sendAppMetricaEvent(metricaEvent)
        }

        // The recommendation update runs on the IO dispatcher with every bought item id and false,
        // off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            recommendationService.updateBuyStatusInPersonalRecommendation(workIds, false)
        }

        owner!!.showFragment(CollageFragment())
        // The success page opens DELAY_MILLIS (1000 ms) after the collage screen is shown.
        handler.postDelayed({ successPurchasePage(purchaseId, recommendations) }, DELAY_MILLIS.toLong())
    }

    private fun successPurchasePage(successPurchaseId: Long, recommendationObjectId: Long) {
        val bundle = Bundle()
        bundle.putLong("purchase_id", successPurchaseId)
        // The Long is boxed and stored as a Serializable under this key, not with putLong.
        bundle.putSerializable("recommendations_object_id", recommendationObjectId)
        owner?.openFragmentForce(SuccessPurchaseRecommendationsFragment.newInstance(bundle))
    }

    private fun openWorkPage(position: Int, ids: ArrayList<IndexingInfo>?) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        // Throws if ids is null or position is outside its range.
        owner!!.openFragmentForce(WorkPageFragment.newInstance(ids!![position], bundle))
    }

    private fun openProfile(master_id: Long) {
        val bundle = Bundle()
        bundle.putLong("master_id", master_id)
        val fragment: ProfileFragment = ProfileFragment.newInstance(bundle)
        owner!!.openFragmentForce(fragment)
    }

    private fun openPhotoViewer(photoUrlBig: String) {
        // An empty URL opens nothing; otherwise the viewer gets a one-item list starting at index
        // 0.
        if (!TextUtils.isEmpty(photoUrlBig)) {
            val pics = ArrayList(listOf(photoUrlBig))
            val intent = Intent(owner, PhotoViewerActivity::class.java)
            intent.putStringArrayListExtra("pictures", pics)
            intent.putExtra("position", 0)
            owner!!.openActivity(intent)
        }
    }

    /**
     * Acts only when the modal must be shown. It stores the parsed date divided by 1000 as the
     * next show date when that value differs from the stored one or nothing is stored yet (0). The
     * state is saved only when it is non-null and non-zero.
     */
    private fun initMarketReviewModalData(finishPaymentData: ReviewDialogData?) {
        if (finishPaymentData != null && finishPaymentData.needShowModal) {
            if (TimeUtils.parseDateTime(finishPaymentData.date) / 1000 != SettingsPersisted.getShowDateNextMarketReviewDialog() ||
                SettingsPersisted.getShowDateNextMarketReviewDialog() == 0L
            ) {
                SettingsPersisted.setShowMarketReviewDialog(TimeUtils.parseDateTime(finishPaymentData.date) / 1000)
                val state = finishPaymentData.state
                if (state != null && state != 0) {
                    SettingsPersisted.setDialogReviewState(state)
                }
            }
        }
    }

    /**
     * Read from the arguments on each access, and false when there are no arguments.
     */
    private val isBlitz: Boolean
        get() = arguments != null && requireArguments().getBoolean("is_blitz", false)


    companion object {

        private const val DELAY_MILLIS = 1000
        // Used only to derive the online flag in the payment-click analytics event.
        private const val NOT_ONLINE_PAY_METHOD_ID = 1
        // The cart screens' "from the regular cart" argument key (server.CartAddressDataCopier drops it).
        const val FROM_REGULAR_CART = ".from_regular_cart"

        // A null bundle leaves the arguments empty, so isBlitz and fromRegularCart both read as
        // false.
        @JvmStatic
        fun newInstance(bundle: Bundle?) = CartThirdStepFragment().apply {
            arguments = bundle
        }
    }
}
