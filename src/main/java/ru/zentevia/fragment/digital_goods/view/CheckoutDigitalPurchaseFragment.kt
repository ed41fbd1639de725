/*
 * Runs the checkout screen for a digital purchase: it reads the item details passed in its
 * arguments, wires a model, router, view and view model together, and lets the view model load the
 * screen. Payment results arrive as bus events. A PayPal success is confirmed with the server, a
 * PayPal cancel is declined, and a wallet result starts polling the payment status every five
 * seconds for up to a minute. Each path ends in an info dialog that either downloads the purchased
 * files and opens the purchase page or returns to the previous screen.
 */
package ru.zentevia.fragment.digital_goods.view

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

import ru.zentevia.R
import ru.zentevia.fragment.cart.paypal.OnlinePurchasePaymentWebView
import ru.zentevia.fragment.cart.paypal.PayPalMeta
import ru.zentevia.fragment.cart.walletone.WalletOneMeta
import ru.zentevia.fragment.digital_goods.model.CheckoutDigitalPurchaseModel
import ru.zentevia.fragment.digital_goods.router.CheckoutDigitalPurchaseRouter
import ru.zentevia.fragment.digital_goods.viewmodel.CheckoutDigitalPurchaseViewModel
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.persisted.User
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.payments.EntityAcceptBlitzPurchaseData
import ru.zentevia.server.entities.payments.EntityDeclineBlitzPurchaseData
import ru.zentevia.server.getLmService
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.put

import server.ResponseType
import server.ServerApi
import server.ServerApiException

class CheckoutDigitalPurchaseFragment : Fragment(), NamedFragmentCallback {

    companion object {
        const val OBJECT_ID = "object_id"
        const val NAME = "name"
        const val PRICE_STRING = "price_string"
        const val FILE_FORMAT = "file_format"
        const val IMAGE_URL = "image_url"
        const val PRICE = "price"
        const val ADDRESS = "address"
        const val MASTER_NAME = "master_name"
        const val USER_ID = "user_id"
        const val TIME_SHOW = "time_show"

        /**
         * Every value goes into the arguments bundle rather than into fields, so it survives
         * fragment recreation; the getters below read it back from there.
         */
        fun newInstance(
            timeShow: Long, userId: Long, objectId: Long, masterName: String, name: String,
            address: String, priceString: String, fileFormat: String, imageUrl: String, price: Float
        ) = CheckoutDigitalPurchaseFragment().apply {
            arguments = Bundle().apply {
                put(TIME_SHOW, timeShow)
                put(USER_ID, userId)
                put(OBJECT_ID, objectId)
                put(NAME, name)
                put(PRICE_STRING, priceString)
                put(FILE_FORMAT, fileFormat)
                put(IMAGE_URL, imageUrl)
                put(PRICE, price)
                put(ADDRESS, address)
                put(MASTER_NAME, masterName)
            }
        }
    }

    /**
     * Each getter reads the arguments on every access. With no bundle the numbers fall back to 0
     * and the strings to empty, and a missing key gives the bundle's own default of 0 or null.
     */
    private val objectId: Long get() = arguments?.getLong(OBJECT_ID) ?: 0L
    private val objectName: String get() = arguments?.getString(NAME) ?: ""
    private val priceString: String get() = arguments?.getString(PRICE_STRING) ?: ""
    private val fileFormat: String get() = arguments?.getString(FILE_FORMAT) ?: ""
    private val imageUrl: String get() = arguments?.getString(IMAGE_URL) ?: ""
    private val priceNumber: Float get() = arguments?.getFloat(PRICE) ?: 0f

    private val address: String get() = arguments?.getString(ADDRESS) ?: ""
    private val masterName: String get() = arguments?.getString(MASTER_NAME) ?: ""

    private val userId: Long get() = arguments?.getLong(USER_ID)?: 0
    private val timeShow: Long get() = arguments?.getLong(TIME_SHOW)?: 0

    /**
     * The listeners are registered when the fragment object is constructed and stay active until
     * onDestroy disposes the session, so results can arrive even while no view exists.
     */
    private val rxBusSession = RxBusSession()
        .listen("paypal_success") { it: PayPalMeta? -> acceptBlitzPurchase(it) }
        .listen("paypal_cancel") { it: PayPalMeta? -> declineBlitzPurchase(it) }
        .listen(OnlinePurchasePaymentWebView.WALLETONE_RESULT) { it: WalletOneMeta? -> resultWalletOneBlitzPurchase(it) }

    /**
     * Stays null until onViewCreated, so every safe call on it before then is skipped silently.
     */
    var viewModel: CheckoutDigitalPurchaseViewModel? = null
    /**
     * Set when wallet polling reports status 1, and kept across recreation through the saved state
     * so the permission callback can still open the right purchase.
     */
    var purchaseId: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_checkout_digital_purchase, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.put("purchase_id", purchaseId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Restored under the same key onSaveInstanceState writes; without saved state the
            // current value is kept.
            purchaseId = it.getLong("purchase_id")
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        val context = root.context
        val model =
            CheckoutDigitalPurchaseModel(
                context, timeShow, userId, objectId, masterName, objectName, address,
                priceString, fileFormat, imageUrl, priceNumber
            )
        // The host must be a MainActivity, because the unchecked cast throws otherwise. The router
        // holds the activity only weakly.
        val router =
            CheckoutDigitalPurchaseRouter(
                WeakReference(activity as MainActivity),
                this
            )
        // Prefills the stored email and locks the field when one exists, so the user edits it only
        // when it is null or empty.
        val view = CheckoutDigitalPurchaseViewImpl(root).apply {
            val email = User.getEmail()
            setEmailText(email)
            if(!email.isNullOrEmpty()) setEmailTextEnabled(false)
        }
        viewModel =
            CheckoutDigitalPurchaseViewModel(view, model, router)
        // Runs after viewModel is assigned, so callbacks fired during loading can already reach
        // it.
        viewModel?.load()
    }

    /**
     * Sends the PayPal bill and token (both null if meta is null) with the current user id. On
     * success it reports analytics and starts the file download, then always shows the server
     * message with purchase id 0. The completion event is sent whether or not the purchase
     * succeeded, and a server error just pops this screen.
     */
    private fun acceptBlitzPurchase(purchase: PayPalMeta?) {
        val data = Bundle()
        data.putString("bill", purchase?.bill)
        data.putString("token", purchase?.token)
        data.putLong("user_id", User.getUserId())
        ServerApi.request(data, object : OnServerApiResponseListener<EntityAcceptBlitzPurchaseData>(this){
            override fun onResponse(
                data: EntityAcceptBlitzPurchaseData,
                type: ResponseType
            ) {
                if(data.data.isSuccess){
                    AnalyticsActions.sendBlitzPurchaseConfirmed(context)
                    viewModel?.downloadFiles()
                }
                showDialogAndDownload(data.data.isSuccess, data.data.message, 0)
                AnalyticsActions.sendEvent(activity, R.string.category_blitz_purchase, R.string.action_blitz_purchase_completed)
            }

            override fun onError(e: ServerApiException, message: String?) {
                activity?.onBackPressed()
            }

        })
    }

    /**
     * The decline result is not inspected, because a response and an error both pop this screen.
     */
    private fun declineBlitzPurchase(purchase: PayPalMeta?) {
        val data = Bundle()
        data.putString("bill", purchase?.bill)
        data.putString("token", purchase?.token)
        data.putLong("user_id", User.getUserId())
        ServerApi.request(data, object : OnServerApiResponseListener<EntityDeclineBlitzPurchaseData>(this){
            override fun onResponse(
                data: EntityDeclineBlitzPurchaseData,
                type: ResponseType
            ) {
                activity?.onBackPressed()
            }

            override fun onError(e: ServerApiException, message: String?) {
                activity?.onBackPressed()
            }
        })
    }

    private fun resultBest2PayPurchase(meta: WalletOneMeta) {
        viewModel?.downloadFiles()
    }

    /**
     * Polls the wallet status at fixed five-second delays. A null meta does nothing, and the
     * progress bar shown here is hidden by whichever branch ends the loop.
     */
    private fun resultWalletOneBlitzPurchase(meta: WalletOneMeta?) {
        if (meta == null) return
        viewModel?.showProgressBar()
        // Shared by both closures below: the counter of elapsed waiting time that decides when
        // polling stops.
        var overallTime = 0L

        // Declared lateinit because retry calls checkPurchaseStatus and checkPurchaseStatus calls
        // retry, so one of them must exist before the other is assigned.
        lateinit var checkPurchaseStatus: () -> Unit
        val retry: () -> Unit = {
            //Если время ожидания превысило 1 минуту
            //Остановить цикл отправки запросов о состоянии платежа
            if (overallTime >= 1000 * 60 /*1 minute*/) {
                viewModel?.hideProgressBar()

                // The dialog's button downloads the files anyway and then leaves the screen.
                DialogUtils.showInfoMessage(
                    activity!!,
                    R.string.best2pay_overtime_reached,
                    { _, _ ->
                        viewModel?.downloadFiles()
                        activity?.onBackPressed()
                    }
                )
            }
            //Иначе продолжаем опрос с той же периодичностью
            else checkPurchaseStatus()
        }

        //Получение состояния платежа
        //Запросы повторяются каждые 5 секунд, пока статус не станет 1 или 2
        checkPurchaseStatus = {
            Handler().postDelayed({
                // The time is counted before the request. For example, after the twelfth poll it
                // reaches 60000, so an unfinished status at that point makes retry stop instead of
                // scheduling a thirteenth.
                overallTime += 1000 * 5
                getLmService().checkWalletOnePurchaseStatus(meta.bill).consume(
                    onSuccess = { response, _ ->
                        if (isRemoving) return@consume
                        //Получить данные из ответа
                        val data = response.getData()
                        if (data != null) {
                            // Status 1 is a completed deal, status 2 a failure carrying the
                            // server's message, and any other value polls again.
                            when (data.status) {
                                1 -> {
                                    // Stored so a later permission callback can open this
                                    // purchase.
                                    purchaseId = data.purchaseId
                                    showDialogAndDownload(true, getString(R.string.notification_deal_completed), data.purchaseId)
                                    AnalyticsActions.sendWalletOnePurchaseConfirmed(context)

                                    viewModel?.hideProgressBar()
                                }
                                2 -> {
                                    viewModel?.hideProgressBar()
                                    showDialogAndDownload(false, data.getMessage(), data.purchaseId)
                                }
                                else -> retry()
                            }
                        }
                    },
                    onError = { retry() }
                )
            }, 1000 * 5)
        }

        checkPurchaseStatus()
    }

    /**
     * Shows the message; the button's action depends on the outcome. On success it downloads the
     * files and only then opens the purchase screen, and otherwise it goes back.
     */
    internal fun showDialogAndDownload(isSuccess: Boolean, message: String, purchaseId: Long){
        DialogUtils.showInfoMessage(
            context!!,
            message
        ) { _, _ ->
            if (isSuccess) viewModel?.downloadFiles{
                openPurchaseScreen(purchaseId)
            } else activity?.onBackPressed()
        }
    }

    /**
     * Opens the purchase page with a fixed title.
     */
    fun openPurchaseScreen(purchaseId: Long) {
        val data = Bundle()
        data.put("purchase_id", purchaseId)
        data.put("purchase_title", "Цифровая покупка")
        // The activity is read into a local before onBackPressed pops this screen, so the
        // reference still works after the pop detaches the fragment.
        val activity = activity
        activity?.onBackPressed()
        (activity as? MainActivity)?.let {
            val fragment = PurchaseFragment.newInstance(data)
            // Opened with a delay so the back navigation just above can finish first.
            it.openFragmentWithDelay(fragment)
        }
    }

    /**
     * Whatever the request code, the purchase screen is always opened. The files are downloaded
     * first only for code 1101 with the first permission granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            1101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel?.downloadFiles { openPurchaseScreen(purchaseId) }
                } else {
                    openPurchaseScreen(purchaseId)
                }
            }

            else -> openPurchaseScreen(purchaseId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the bus listeners so payment events no longer reach this fragment.
        rxBusSession.dispose()
    }

    /**
     * The screen-callback methods below are fixed answers: the back press needs no handling, and
     * there are no pending actions, no toolbar shadow and no root status.
     */
    override fun notifyBackPressed() {
    }

    override fun getAnalyticFragmentName(context: Context): String {
        // The same fixed title that getFragmentName returns.
        return "Оформление заказа"
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun canShowToolbarShadow(): Boolean {
        return false
    }

    override fun onResumeFragment() {
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun getFragmentName(context: Context): String {
        return "Оформление заказа"
    }

}
