package ru.zentevia.presentation.fragment.cart.third

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler

import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.zentevia.R
import ru.zentevia.presentation.fragment.cart.paypal.BlitzConfirmationDialogHandler
import ru.zentevia.presentation.fragment.cart.paypal.OnlinePurchasePaymentWebView
import ru.zentevia.fragment.cart.paypal.PayPalMeta
import ru.zentevia.presentation.fragment.cart.walletone.WalletOneMeta
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.persisted.User
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.CallUtils
import ru.zentevia.core.networking.getLmService
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.server.entities.AppmetricaEventType
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.data.cart.contracts.ThirdStepBlitzData
import ru.zentevia.core.networking.entities.cart.paypal.EntityBlitzPaymentResult
import ru.zentevia.server.entities.payments.EntityAcceptBlitzPurchaseData
import ru.zentevia.server.entities.payments.EntityAppendBlitzPurchaseData
import ru.zentevia.server.entities.payments.EntityDeclineBlitzPurchaseData
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.utils.NetworkUtils
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.networking.entities.payments.EntityCheckWalletOnePurchaseStatusData
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.core.utils.ext.observe
import ru.zentevia.core.utils.ext.put
import ru.zentevia.core.utils.ext.withApiArgs

import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.StringUtils

/**
 * Payment confirmation for online purchases. getConfirmation loads the third-step data, and
 * confirm asks the server to start the payment and opens a payment web view. The outcome arrives
 * later as RxBus events. These lead to accepting or declining the purchase, or to polling its
 * status. After that, a result dialog is shown and the user is sent back. The owner activity is
 * taken from the fragment once, at construction.
 */
class OnlineConfirmationStrategy(private val webViewTitle: String, private val webViewAnalyticsTitle: String, private val fragment: Fragment?) : ConfirmationStrategy {

    /**
     * Each of these request handles is kept only so that cancel() can stop an unfinished request.
     */
    private var mPerformRequestCall: PrepareCall? = null
    private var mAppendBlitzPurchaseCall: PrepareCall? = null
    private var mAcceptBlitzPurchaseCall: PrepareCall? = null
    private var mDeclineBlitzPurchaseCall: PrepareCall? = null
    /**
     * The subscriptions are made during construction, so payment events are handled from then on
     * until cancel() disposes the session. PayPal success and cancel go to accept and decline, and
     * the WalletOne result starts status polling.
     */
    private val rxBusSession: RxBusSession = RxBusSession().apply {
            subscribeEvent<PayPalMeta?>("paypal_success", this@OnlineConfirmationStrategy::acceptBlitzPurchase)
            subscribeEvent<PayPalMeta?>("paypal_cancel", this@OnlineConfirmationStrategy::declineBlitzPurchase)
            subscribeEvent<WalletOneMeta?>(OnlinePurchasePaymentWebView.WALLETONE_RESULT, this@OnlineConfirmationStrategy::resultWalletOneBlitzPurchase) }
    /**
     * Handle for the cart path's RxJava request. cancel() disposes it.
     */
    private var startOnlinePurchaseInCartCall: Disposable? = null
    /**
     * Evaluated once, when the object is built. It is null if the fragment is null, has no
     * activity at that moment, or its activity is not a MainActivity. Every later use of owner
     * sees this same value.
     */
    private val owner: MainActivity? = fragment?.activity as? MainActivity
    /**
     * Set only by confirm(). showDialog and openProfile use !! on it, and the WalletOne and PayPal
     * success handlers do too, so these may only run after confirm().
     */
    private var confirmationData: ConfirmationData? = null

    /**
     * The caller's bundle is changed in place: the common server arguments are merged into it
     * before it is turned into the query, with the cart items appended. The result is passed to
     * the listener, and any request error becomes listener.onError().
     */
    override fun getConfirmation(bundle: Bundle, listener: ConfirmationListener) {
        val urlBundle = ServerApi.getBundle()
        bundle.putAll(urlBundle.bundle.build())
        val url = NetworkUtils.getNewBaseUrl()+"cart/getThirdStepBlitz/"
        val query = StringUtils.getString(bundle) + prepareItemsForQuery()
        // -1 stands for "no method given". Any value above -1, including 0, is applied to the
        // received data before it reaches the listener.
        val paymethodId = getPaymethodId(bundle)
        mPerformRequestCall = ServerApi.request(url, query, 0,
                object: OnServerApiResponseListener<ThirdStepBlitzData>(fragment){
                    override fun onResponse(responseData: ThirdStepBlitzData, responseType: ResponseType) {
                        val confirmationData = responseData.getOldData()
                        if(paymethodId > -1){
                            confirmationData.selectPaymentMethod(paymethodId)
                        }
                        listener.onConfirmationReceived(confirmationData)
                    }

                    override fun onError(e: ServerApiException, errorMessage: String?) {
                        listener.onError()
                    }
                }.setShowNoConnectionDialog(true), false)
    }

    /**
     * The data is stored before branching because both paths end in callbacks (dialog, navigation)
     * that read it. Regular-cart purchases take the cart endpoint; all others take appendBlitz.
     */
    override fun confirm(bundle: Bundle, confirmationData: ConfirmationData, listener: ConfirmationListener) {
        this.confirmationData = confirmationData
        if(confirmationData.isFromRegularCart){
            cartBlitz(bundle, listener)
        }else{
            blitz(bundle, listener)
        }
    }

    /**
     * On success the listener is not called. The web view is opened with the returned link and
     * POST parameters, and the final result comes back through the RxBus subscriptions. A
     * server-side failure is shown as a failed-payment dialog, and a request error goes to the
     * listener.
     */
    private fun blitz(bundle: Bundle, listener: ConfirmationListener){
        val urlBundle = ServerApi.getBundle()
        bundle.putAll(urlBundle.bundle.build())
        mAppendBlitzPurchaseCall = ServerApi.request(NetworkUtils.getNewBaseUrl()+"cart/appendBlitz", StringUtils.getString(bundle)+prepareItemsForQuery(),
                0, object: OnServerApiResponseListener<EntityAppendBlitzPurchaseData>(fragment){
            override fun onResponse(responseData: EntityAppendBlitzPurchaseData, responseType: ResponseType) {
                val purchaseData = responseData.data
                if(purchaseData.isSuccess){
                    val params = ConfirmationUtils.convertPostParamsToString(purchaseData.postParams)
                    openOnlinePurchaseWebView(purchaseData.link, params)
                }else{
                    showDialog(false, purchaseData.message)
                }
            }

            override fun onError(e: ServerApiException, errorMessage: String?) {
                listener.onError()
            }
        }, false)
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so containsKey is what tells "absent" apart from
     * a real id of 0.
     */
    private fun getPaymethodId(from: Bundle): Int{
        if(from.containsKey("paymethod_id")){
            return from.getInt("paymethod_id")
        }
        return -1
    }

    /**
     * Unlike blitz(), the bundle is not merged with ServerApi.getBundle() here; it is handed to
     * withApiArgs in the extension below. Success and failure are handled the same way as in
     * blitz().
     */
    private fun cartBlitz(bundle: Bundle, listener: ConfirmationListener){
        val items = prepareItemsForQuery()
        startOnlinePurchaseInCartCall = getLmService().startOnlinePurchaseInCart(bundle, items)
                .consume({ data, _ ->
                    val purchaseData = data.data
                    if(purchaseData.isSuccess){
                        val params = ConfirmationUtils.convertPostParamsToString(purchaseData.postParams)
                        openOnlinePurchaseWebView(purchaseData.link, params)
                    }else{
                        showDialog(false, purchaseData.message)
                    }
                }, {
                    listener.onError()
                })
    }

    /**
     * Polls the payment status until it is final. Each check waits 5000 ms before sending its
     * request and adds 5000 to overallTime. A pending status or a request error calls retry. Once
     * overallTime reaches 60000, which is after the 12th check, retry shows the overtime dialog
     * instead of checking again. A null meta is ignored.
     */
    private fun resultWalletOneBlitzPurchase(walletOneMeta: WalletOneMeta?){
        if(walletOneMeta == null) return

        val timeout = 5000L
        val maxTimeout = 60000L
        var overallTime = 0L
        // Declared before it is assigned because retry and checkPurchaseStatus call each other.
        lateinit var checkPurchaseStatus: () -> Unit
        val retry = {
            if(overallTime >= maxTimeout){
                DialogUtils.showSimpleDialog((owner as Context).getString(R.string.walletone_overtime_reached), owner as Context, null, DialogInterface.OnClickListener {
                    _, _ -> returnWorkPage()
                })
            }else{
                checkPurchaseStatus()
            }
        }
        checkPurchaseStatus = {
            Handler().postDelayed(Runnable {
                overallTime += timeout
                getLmService().checkWalletOnePurchaseStatus(walletOneMeta.bill).consume({ result, _ ->
                    if(fragment != null && !fragment.isRemoving){
                        result.data?.let { walletOneData ->
                            // 1 — оплачено, 2 — оплата не прошла, иначе повторяем проверку
                            when(walletOneData.status){
                                1 -> {
                                    confirmationData!!.shipmentDate = result.data!!.date //данная строчка необходима для отображения даты отправления в диалоге с сообщением об успешном или не успешном заказе
                                    showDialog(true, walletOneData.message)
                                    val event = AppMetricaEvent()
                                    event.event = AppmetricaEventType.BLITZ_PAYMENT_COMPLETED.id
                                    // The JSON is built by concatenation. from_cart becomes false
                                    // if no confirmation data is stored.
                                    event.params = "{\"success\":\"true\",\"from_cart\":\""+(confirmationData?.isFromRegularCart ?: false)+"\"}"
                                    sendAppMetricaEvent(event)
                                    // Uses the fragment's context when there is a fragment,
                                    // otherwise the owner activity.
                                    AnalyticsActions.sendWalletOnePurchaseConfirmed(if(fragment != null) fragment.context else owner)
                                }
                                2 -> {
                                    showDialog(false, walletOneData.message)
                                    val event = AppMetricaEvent()
                                    event.event = AppmetricaEventType.BLITZ_PAYMENT_COMPLETED.id
                                    event.params = "{\"success\":\"false\",\"from_cart\":\""+(confirmationData?.isFromRegularCart ?: false)+"\"}"
                                    sendAppMetricaEvent(event)
                                }
                                else -> {
                                    // Any status other than 1 or 2 counts as still pending.
                                    retry()
                                }
                            }
                        }
                    }
                }, { _ ->
                    retry()
                })
            }, timeout)
        }
        checkPurchaseStatus()
    }

    /**
     * Sends the bill and token from the PayPal result together with the current user id; a null
     * meta leaves both strings null. The analytics confirmation is sent only on success, while the
     * AppMetrica event is sent either way with the success flag. The shipment date must be copied
     * into confirmationData before showDialog, which reads it. A request error skips the dialog
     * and goes straight back.
     */
    private fun acceptBlitzPurchase(meta: PayPalMeta?) {
        val bundle = Bundle()
        bundle.putString("bill", meta?.bill)
        bundle.putString("token", meta?.token)
        bundle.putLong("user_id", User.getUserId())
        mAcceptBlitzPurchaseCall = ServerApi.request(bundle,
                object: OnServerApiResponseListener<EntityAcceptBlitzPurchaseData>(fragment) {
                    override fun onResponse(responseData: EntityAcceptBlitzPurchaseData, responseType: ResponseType) {
                        if (responseData.data.isSuccess) {
                            AnalyticsActions.sendBlitzPurchaseConfirmed(if(fragment != null) fragment.context else owner)
                        }
                        run {
                            val event = AppMetricaEvent()
                            event.event = AppmetricaEventType.BLITZ_PAYMENT_COMPLETED.id
                            event.params = "{\"success\":\"" + responseData.data.isSuccess + "\"}"
                            sendAppMetricaEvent(event)
                        }

                        confirmationData!!.shipmentDate = responseData.data.shipmentDate
                        showDialog(responseData.data.isSuccess, responseData.data.message)
                        sendSuccessForGoogleAnalytics()
                    }

                    override fun onError(e: ServerApiException, errorMessage: String?) {
                        returnWorkPage()
                    }
                }
        )
    }

    /**
     * The server's answer is not inspected: both a response and an error lead back to the work
     * page.
     */
    private fun declineBlitzPurchase(meta: PayPalMeta?){
        val bundle = Bundle()
        bundle.putString("bill", meta?.bill)
        bundle.putString("token", meta?.token)
        bundle.putLong("user_id", User.getUserId())
        mDeclineBlitzPurchaseCall = ServerApi.request(bundle, object: OnServerApiResponseListener<EntityDeclineBlitzPurchaseData>(fragment){
            override fun onResponse(responseData: EntityDeclineBlitzPurchaseData, responseType: ResponseType) {
                returnWorkPage()
            }

            override fun onError(e: ServerApiException, errorMessage: String?) {
                returnWorkPage()
            }
        })
    }

    /**
     * Needs a non-null fragment whose arguments hold an "items" list of EntityCartWork; the !!
     * operators throw if the fragment or its arguments are missing.
     */
    private fun prepareItemsForQuery(): String{
        val items = fragment!!.arguments!!.getSerializable("items") as ArrayList<EntityCartWork>
        return ConfirmationUtils.getItemsForQuery(items)
    }

    /**
     * The local fragment is the new web view; it shadows the class's fragment property. The web
     * view reads its URL, POST body and titles from these bundle keys.
     */
    internal fun openOnlinePurchaseWebView(link: String, postParams: String){
        val bundle = Bundle()
        bundle.putString("link", link)
        bundle.putString("post_params", postParams)
        bundle.putString(OnlinePurchasePaymentWebView.SCREEN_TITLE, webViewTitle)
        bundle.putString(OnlinePurchasePaymentWebView.SCREEN_ANALYTICS_TITLE, webViewAnalyticsTitle)
        val fragment = OnlinePurchasePaymentWebView.newInstance(bundle)
        owner?.openFragmentForce(fragment)
    }

    /**
     * Requires a non-null owner and confirmationData (!! throws otherwise). The result entity is
     * filled from the stored confirmation data. In the dialog, the success, error and close
     * actions all return to the work page, the eco buttons do nothing, and the profile request
     * opens the master's profile.
     */
    internal fun showDialog(success: Boolean?, errorMessage: String?){
        val result = EntityBlitzPaymentResult()
        result.isSuccess = success ?: false  //если будет null то будет считаться что не прошла поплата
        result.errorMessage = errorMessage
        result.masterName = confirmationData!!.masterName
        result.shipmentDate = confirmationData!!.shipmentDate
        result.masterType = confirmationData!!.masterType
        confirmationData!!.avatarBig
        result.masterId = confirmationData!!.masterId
        val handler = BlitzConfirmationDialogHandler(owner!!, object : BlitzConfirmationDialogHandler.Listener {
            // The old dialogs sent the button and cancel alike to onButtonClick.
            override fun onButtonSuccessClick() = returnWorkPage()
            override fun onButtonErrorClick() = returnWorkPage()
            override fun onCloseClick() = returnWorkPage()
            override fun onButtonEcoClickConfirm() {}
            override fun onButtonEcoClickMore() {}

            override fun onNeedOpenProfile(masterId: Long) {
                openProfile(masterId)
            }

        })
        handler.showPaymentResultDialog(result)
    }

    /**
     * Sent only after an accept response, whether or not it reported success.
     */
    private fun sendSuccessForGoogleAnalytics(){
        AnalyticsActions.sendEvent(owner,
                R.string.category_blitz_purchase,
                R.string.action_blitz_purchase_completed
        )
    }

    /**
     * A regular-cart purchase resets navigation. Otherwise, the first item's objectId is published
     * on "blitz_purchase_completed" before the existing WorkPageFragment is shown. With no
     * confirmation data, or a null first item, nothing happens.
     */
    internal fun returnWorkPage(){
        if(confirmationData?.isFromRegularCart == true){
            owner?.resetNavigation()
        }else if(confirmationData?.items?.get(0) != null){
            RxBus.publish("blitz_purchase_completed", confirmationData?.items?.get(0)!!.objectId)
            owner?.showFragmentByTag(WorkPageFragment::class.java.name)
        }
    }

    /**
     * The first item's objectId is passed as "return_work_page" together with the master id.
     */
    private fun openProfile(masterId: Long){
        val bundle = Bundle()
        bundle.putLong("master_id", masterId)
        bundle.putLong("return_work_page", confirmationData!!.items[0].objectId)
        owner?.openFragmentForce(ProfileFragment.newInstance(bundle))
    }

    /**
     * Stops the four ServerApi requests and the cart request. It also disposes the RxBus session,
     * so payment results that arrive later are no longer handled.
     */
    override fun cancel() {
        CallUtils.cancel(mPerformRequestCall, mAppendBlitzPurchaseCall, mAcceptBlitzPurchaseCall, mDeclineBlitzPurchaseCall)
        startOnlinePurchaseInCartCall?.dispose()
        rxBusSession.dispose()
    }
}

// The main LmServiceApi has no such calls; these send the same requests as the old family's
// StartOnlinePurchaseInCartRequest and LmServiceApiCheckWalletOnePurchaseStatusLambda.
private fun LmServiceApi.startOnlinePurchaseInCart(bundle: Bundle, worksForQueryString: String): Observable<Response<EntityAppendBlitzPurchaseData>> =
    withApiArgs(bundle) { object : OnServerApiResponseListener<EntityAppendBlitzPurchaseData>() {}.observe("${newMainUrl}cart/addOnlinePurchaseInCart/", it.getAsString() + worksForQueryString, 0L, false) }

/**
 * Sends the bill in a fresh argument bundle to the payment-status endpoint; the response is polled
 * by resultWalletOneBlitzPurchase.
 */
private fun LmServiceApi.checkWalletOnePurchaseStatus(bill: String): Observable<Response<EntityCheckWalletOnePurchaseStatusData>> =
    withApiArgs(Bundle()) { it.put("bill", bill)
        object : OnServerApiResponseListener<EntityCheckWalletOnePurchaseStatusData>() {}.observe("${newMainUrl}deals/getPaymentStatus/", it.getAsString(), 0L, false) }
