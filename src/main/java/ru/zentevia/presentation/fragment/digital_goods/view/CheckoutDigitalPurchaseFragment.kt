/*
 * Runs the checkout screen for a digital item and waits for the WalletOne payment result. The item
 * fields come from the argument bundle and feed a model, which is wired to a view, a router and a
 * view model before loading. A payment result arrives through an RxBus subscription that lives
 * from construction until onDestroy. That result starts status polling on the main looper, which
 * ends in a success, failure or timeout dialog. The purchase id found while polling is kept in
 * saved instance state.
 */
package ru.zentevia.presentation.fragment.digital_goods.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.core.networking.checkWalletOnePurchaseStatus
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.rateApp.newModal.ReviewDialogData
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.core.utils.ext.put
import ru.zentevia.presentation.fragment.cart.paypal.OnlinePurchasePaymentWebView
import ru.zentevia.presentation.fragment.cart.walletone.WalletOneMeta
import ru.zentevia.presentation.fragment.digital_goods.model.CheckoutDigitalPurchaseModel
import ru.zentevia.presentation.fragment.digital_goods.router.CheckoutDigitalPurchaseRouter
import ru.zentevia.presentation.fragment.digital_goods.viewmodel.CheckoutDigitalPurchaseView
import ru.zentevia.presentation.fragment.digital_goods.viewmodel.CheckoutDigitalPurchaseViewModel
import ru.zentevia.presentation.fragment.main.PopupHandler
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.utils.TimeUtils

class CheckoutDigitalPurchaseFragment : Fragment(), NamedFragmentCallback, ru.zentevia.common.fragmentCallback.NamedToolbarHost {

    companion object {

        /**
         * Argument keys written by newInstance and read back by the private getters near the end
         * of the class.
         */
        const val TIME_SHOW = "time_show"
        const val USER_ID = "user_id"
        const val OBJECT_ID = "object_id"
        const val NAME = "name"
        const val PRICE_STRING = "price_string"
        const val FILE_FORMAT = "file_format"
        const val IMAGE_URL = "image_url"
        const val PRICE = "price"
        const val ADDRESS = "address"
        const val MASTER_NAME = "master_name"

        /**
         * Puts every value into the arguments bundle, so the values survive fragment recreation;
         * the getters read them on each access.
         */
        fun newInstance(
            timeShow: Long,
            userId: Long,
            objectId: Long,
            masterName: String,
            name: String,
            address: String,
            priceString: String,
            fileFormat: String,
            imageUrl: String,
            price: Float
        ): CheckoutDigitalPurchaseFragment {
            val bundle = Bundle()
            bundle.put(TIME_SHOW, timeShow)
            bundle.put(USER_ID, userId)
            bundle.put(OBJECT_ID, objectId)
            bundle.put(NAME, name)
            bundle.put(PRICE_STRING, priceString)
            bundle.put(FILE_FORMAT, fileFormat)
            bundle.put(IMAGE_URL, imageUrl)
            bundle.put(PRICE, price)
            bundle.put(ADDRESS, address)
            bundle.put(MASTER_NAME, masterName)
            val fragment = CheckoutDigitalPurchaseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Subscribes when the fragment object is created, so a WalletOne result posted on the bus
     * before the view exists still reaches resultWalletOneBlitzPurchase.
     */
    private val rxBusSession =
        RxBusSession().apply { subscribeEvent<WalletOneMeta?>(OnlinePurchasePaymentWebView.WALLETONE_RESULT, this@CheckoutDigitalPurchaseFragment::resultWalletOneBlitzPurchase) }
    var viewModel: CheckoutDigitalPurchaseViewModel? = null

    /**
     * Set only when polling reports status 1; otherwise stays 0 or keeps its restored value.
     */
    private var purchaseId: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_checkout_digital_purchase, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.put("purchase_id", purchaseId)
    }

    /**
     * getLong returns 0 when the key is absent, so a bundle without the key resets purchaseId to
     * 0.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            purchaseId = it.getLong("purchase_id")
        }
    }

    /**
     * Builds a new model, router, view and view model each time the view is created, replacing any
     * earlier viewModel.
     */
    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        val model = CheckoutDigitalPurchaseModel(
            context = root.context,
            timeShow = timeShow,
            userId = userId,
            objectId = objectId,
            masterName = masterName,
            name = name,
            address = address,
            priceString = priceString,
            fileFormat = fileFormat,
            imageUrl = imageUrl,
            priceFloat = priceNumber
        )
        // The router holds the activity through a WeakReference, so the router itself does not
        // keep the activity reachable.
        val router = CheckoutDigitalPurchaseRouter(WeakReference(activity as MainActivity), this)
        val view = CheckoutDigitalPurchaseViewImpl(root)

        // A stored email is prefilled and locked; an empty one leaves the field editable for the
        // user to fill.
        val currentEmail = UserPersisted.getEmail()
        view.emailText = currentEmail
        if (currentEmail.isNotEmpty()) {
            view.emailTextEnabled = false
        }
        viewModel = CheckoutDigitalPurchaseViewModel(view, model, router, this)

        viewModel?.load()
    }

    // Polls the WalletOne bill status every 5 seconds and gives up after 60 seconds.
    internal fun resultWalletOneBlitzPurchase(walletOneMeta: WalletOneMeta?) {
        // A null result is ignored: no progress bar and no polling.
        if (walletOneMeta == null) return

        viewModel?.showProgressBar()
        // Shared counter read by both closures; each run adds 5000, so the twelfth run reaches
        // 60000 and the next status check takes the timeout branch.
        val checkDuration = object {
            var initDuration = 0L
            val dur = 5000L
            val reqToRelaunch = 60000L
        }
        // Declared lateinit because checkPurchaseStatus and fire call each other; it is assigned
        // before the first call at the end.
        lateinit var fire: () -> Unit
        fun checkPurchaseStatus() {
            // Timeout branch: the dialog button both downloads files and closes the screen,
            // without a purchase id.
            if (checkDuration.initDuration >= checkDuration.reqToRelaunch) {
                viewModel?.hideProgressBar()
                DialogUtils.showSimpleDialog(
                    getString(R.string.best2pay_overtime_reached),
                    requireContext(),
                    null
                ) { _, _ ->
                    viewModel?.downloadFiles()
                    activity?.onBackPressed()
                }
            } else {
                fire()
            }
        }

        // Each call posts one delayed request, and the next one is posted only after a response,
        // so at most one status request is in flight.
        fire = {
            Handler(Looper.getMainLooper()).postDelayed({
                // Counted before the request, so a failed or pending response after the twelfth
                // run ends polling rather than retrying.
                checkDuration.initDuration += checkDuration.dur
                lmService.checkWalletOnePurchaseStatus(walletOneMeta.bill)
                    .consume(
                        onSuccess = { purchase, _ ->
                            if (isRemoving) return@consume
                            purchase.data?.let {
                                // Status 1 is success and 2 is failure with the server message;
                                // any other value is retried through the timeout check.
                                when (it.status) {
                                    1 -> {
                                        purchaseId = it.purchaseId
                                        val message = getString(R.string.notification_deal_completed)
                                        showDialogAndDownload(true, message, it.purchaseId)
                                        initMarketReviewModalData(it.reviewDialogModal)
                                        viewModel?.hideProgressBar()
                                    }
                                    2 -> {
                                        viewModel?.hideProgressBar()
                                        showDialogAndDownload(false, it.message, it.purchaseId)
                                    }
                                    else -> {
                                        // Pending status: retried through checkPurchaseStatus, so
                                        // it counts toward the 60000 limit.
                                        checkPurchaseStatus()
                                    }
                                }
                            }
                        },
                        onError = { _ ->
                            checkPurchaseStatus()
                        }
                    )
            }, checkDuration.dur)
        }
        fire()
    }

    /**
     * On success the dialog button downloads the files and opens the purchase screen only after
     * the download callback runs; on failure it just navigates back.
     */
    private fun showDialogAndDownload(isSuccess: Boolean, message: String, purchaseId: Long) {
        DialogUtils.showSimpleDialog(
            message,
            requireContext(),
            null
        ) { _, _ ->
            if (isSuccess) {
                viewModel?.downloadFiles {
                    openPurchaseScreen(purchaseId)
                }
            } else {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Closes this screen first, then opens PurchaseFragment 1500 ms later with the purchase id, a
     * title and the DIGITAL popup id.
     */
    private fun openPurchaseScreen(id: Long) {
        val bundle = Bundle()
        bundle.put("purchase_id", id)
        bundle.put("purchase_title", getString(R.string.digital_purchase))
        bundle.put("need_show_popup", PopupHandler.PopupCallPlace.DIGITAL.id)
        activity?.onBackPressed()
        Handler(Looper.getMainLooper()).postDelayed({
            // The delayed runnable sends a message to a fresh main-looper handler, so the forced
            // navigation runs in its own later main-thread message.
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    NavigationEvent.openFragmentForce(
                        PurchaseFragment.newInstance(
                            bundle
                        )
                    )
                }
            }.obtainMessage().sendToTarget()
        }, 1500)
    }

    /**
     * The same fixed string is used for the display name and the analytics name, whatever the
     * context.
     */
    override fun getFragmentName(context: Context?) = "Оформление заказа"

    override fun getAnalyticFragmentName(context: Context) = "Оформление заказа"

    override fun isRootScreen() = false

    /**
     * Back presses and resume need no handling on this screen.
     */
    override fun notifyBackPressed() {}

    override fun onResumeFragment() {}

    /**
     * Getters read the arguments on every access and fall back to 0, 0f or an empty string when
     * arguments or keys are missing.
     */
    private val timeShow: Long
        get() = arguments?.getLong(TIME_SHOW) ?: 0

    private val userId: Long
        get() = arguments?.getLong(USER_ID) ?: 0

    private val objectId: Long
        get() = arguments?.getLong(OBJECT_ID) ?: 0

    private val name: String
        get() = arguments?.getString(NAME) ?: ""

    private val priceString: String
        get() = arguments?.getString(PRICE_STRING) ?: ""

    private val fileFormat: String
        get() = arguments?.getString(FILE_FORMAT) ?: ""

    private val imageUrl: String
        get() = arguments?.getString(IMAGE_URL) ?: ""

    private val priceNumber: Float
        get() = arguments?.getFloat(PRICE) ?: 0f

    private val address: String
        get() = arguments?.getString(ADDRESS) ?: ""

    private val masterName: String
        get() = arguments?.getString(MASTER_NAME) ?: ""

    /**
     * Ends the bus subscription created with the fragment, so later WalletOne results no longer
     * reach it.
     */
    override fun onDestroy() {
        super.onDestroy()
        rxBusSession.dispose()
    }

    override fun hasNotEndedActions(): Boolean = false

    override fun canShowToolbarShadow(): Boolean = false

    /**
     * Acts only when the server asks to show the review modal. It stores the parsed date divided
     * by 1000, together with the dialog state (null becomes 0).
     */
    private fun initMarketReviewModalData(finishPaymentData: ReviewDialogData?) {
        if (finishPaymentData != null && finishPaymentData.needShowModal) {
            // && binds tighter than ||, so this reads: stored value differs from the new one, or
            // stored value is 0 and a date is present. Example: a parsed 86400000 compared with a
            // stored 0 writes 86400.
            if ((TimeUtils.parseDatestamp(finishPaymentData.date) / 1000) != SettingsPersisted.getShowDateNextMarketReviewDialog() || SettingsPersisted.getShowDateNextMarketReviewDialog() == 0L && finishPaymentData.date != null) {
                SettingsPersisted.setShowMarketReviewDialog(TimeUtils.parseDatestamp(finishPaymentData.date) / 1000)
                SettingsPersisted.setDialogReviewState(finishPaymentData.state ?: 0)
            }
            // Writes the same value again when the stored value is still 0 and a date is present.
            if (SettingsPersisted.getShowDateNextMarketReviewDialog() == 0L && finishPaymentData.date != null) SettingsPersisted.setShowMarketReviewDialog(
                TimeUtils.parseDatestamp(finishPaymentData.date) / 1000
            )
        }
    }
}
