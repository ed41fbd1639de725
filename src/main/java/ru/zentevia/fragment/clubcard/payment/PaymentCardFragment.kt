/*
 * Runs the club card payment screen. A ClubCardPayment view wrapper and a ClubCardPaymentHandler
 * are created together: the handler loads card types and payment lists and reports each result to
 * the callback, which pushes it into the view and onto RxBus. When the user picks a payment in the
 * view, the choice goes to the handler's getPayParams. The returned pay link either opens a web
 * view post, whose outcome comes back over RxBus, or counts as an immediate success. onDestroy
 * disposes the bus session, pending delayed work and the handler.
 */
package ru.zentevia.fragment.clubcard.payment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.server.entities.clubcard.payments.EntityClubCardPaymentsData
import ru.zentevia.server.entities.clubcard.types.EntityClubCardTypesData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.dialog.DialogUtils

import server.ResponseType

class PaymentCardFragment : Fragment()
{
    private var clubCardPayment: ClubCardPayment? = null
    private var owner: Activity? = null
    private var webViewHandler: ClubCardPayWebViewHandler? = null
    private val rxBusSession = RxBusSession()
    private var paymentHandler: ClubCardPaymentHandler? = null
    private val delayHandler = Handler()
    /**
     * onActivityCreated can run more than once for one instance, and this flag keeps the two bus
     * listeners from being added twice.
     */
    private var listenersRegistered = false

    /**
     * Yields false when there are no arguments or the key is absent, which is the case for
     * instances made by newInstance.
     */
    private val isAutoPaymentChecked: Boolean
        get() = arguments?.getBoolean(AUTO_PAYMENT_CHECKED, false) ?: false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val view = inflater.inflate(R.layout.fragment_club_card_payment, container, false)
        // The !! below throws if the fragment has no activity at this point.
        owner = activity
        val isAutoPaymentChecked = isAutoPaymentChecked
        // paymentHandler is assigned further down in this method, so the safe call simply drops a
        // choice made while it is still null.
        clubCardPayment =
            ClubCardPayment(owner!!, isAutoPaymentChecked, view) { numberOfMonths, paymentId, paymentType, isAutoPaymentChecked ->
                paymentHandler?.getPayParams(numberOfMonths, paymentId, paymentType, isAutoPaymentChecked)
            }

        val callback = object : ClubCardPaymentHandler.ClubCardPaymentHandlerListener
        {
            override fun onCartTypesDataReceived(
                data: EntityClubCardTypesData,
                responseType: ResponseType
            )
            {
                // Methods with a null groupName never reach the view.
                val methodsList = data.cardTypes.methods.filter { it.groupName != null }
                sendCommonEntities(data.entityNew, data.warningData, responseType)
                clubCardPayment?.updateMethodsList(methodsList)
            }

            override fun onPaymentTypesDataReceived(
                data: EntityClubCardPaymentsData,
                responseType: ResponseType
            )
            {
                sendCommonEntities(data.entityNew, data.warningData, responseType)
                clubCardPayment?.updatePaymentsList(data.payments.payment)
            }

            override fun onPayLinkReceived(data: EntityPayLinkData)
            {
                clubCardPayment?.hideProgress()
                val entityPayLink = data.entityPayLink
                // With a web view, the result arrives later through PAYMENT_IS_SUCCESS or
                // PAYMENT_IS_FAILED. Otherwise the payment is treated as done right away.
                if(entityPayLink.isNeedWebView) webViewHandler?.showPostByParams(
                    data, ""
                )
                else
                {
                    clubCardPayment?.showProgress()
                    // The success broadcast, view reset and reload run 200 ms later. onDestroy
                    // removes this callback so it cannot fire after the fragment is gone.
                    delayHandler.postDelayed({ sendSuccessfullyPayed() }, 200)
                    clubCardPayment?.autopaymentCheckBox?.isChecked = false
                    context?.let {
                        DialogUtils.showMessage(
                            it.getString(R.string.rbk_payment_success),
                            it
                        )
                    }
                }
            }

            override fun onUserUpdated()
            {
                clubCardPayment?.showFirstPayTitleIfNeeded()
                sendSuccessfullyPayed()
                // Leaves the payment screen once the profile has been refreshed.
                owner?.onBackPressed()
            }

            override fun onPayLinkReceivingError()
            {
                clubCardPayment?.hideProgress()
            }

            override fun onError()
            {
                // onError shows and onSuccess hides the no-connection holder, addressed by this
                // bus key.
                RxBus.publish("ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY", true)
            }

            override fun onSuccess()
            {
                RxBus.publish("ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY", false)
            }

        }
        paymentHandler = ClubCardPaymentHandler(this, callback)
        paymentHandler?.makeRequests()
        webViewHandler = ClubCardPayWebViewHandler(owner)
        return view
    }

    /**
     * Packs the shared parts of each response into one ResponseMetaData for listeners on
     * ENTITY_NEW_RECEIVED.
     */
    private fun sendCommonEntities(entityNew: EntityNew, warningData: EntityWarningData, responseType: ResponseType)
    {
        val metaData = ResponseMetaData().apply {
            this.entityNew = entityNew
            this.responseType = responseType
            this.warningData = warningData
        }
        RxBus.publish(ENTITY_NEW_RECEIVED, metaData)
    }

    /**
     * Clears the view and repeats the initial requests, so the lists are reloaded after a payment.
     */
    private fun sendSuccessfullyPayed()
    {
        RxBus.publish(SUCCESSFULLY_PAYED)
        clubCardPayment?.clearAll()
        paymentHandler?.makeRequests()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        if(listenersRegistered) return
        listenersRegistered = true
        rxBusSession.listen(ClubCardPayWebViewFragment.PAYMENT_IS_SUCCESS, ::onPaymentIsSuccess)
            .listen(ClubCardPayWebViewFragment.PAYMENT_IS_FAILED, ::onPaymentIsFailed)
    }

    /**
     * A null message skips the profile update too. An empty one still updates the profile, but
     * showReceivedMessageToUser shows no dialog.
     */
    private fun onPaymentIsSuccess(message: String?)
    {
        message?.let {
            showReceivedMessageToUser(it)
            paymentHandler?.updateProfile()
        }
    }

    /**
     * An empty message still closes the screen, just without a dialog.
     */
    private fun onPaymentIsFailed(message: String?)
    {
        message?.let {
            showReceivedMessageToUser(it)
            owner?.onBackPressed()
        }
    }

    private fun showReceivedMessageToUser(message: String)
    {
        if(TextUtils.isEmpty(message)) return
        DialogUtils.showMessage(message, owner!!)
    }

    override fun onDestroy()
    {
        // Disposing first stops web view results from reaching a handler that is cancelled on the
        // following lines.
        rxBusSession.dispose()
        delayHandler.removeCallbacksAndMessages(null)
        paymentHandler?.cancel()
        super.onDestroy()
    }

    companion object
    {
        // Argument key read by isAutoPaymentChecked. The other two are RxBus keys published by
        // this fragment.
        val AUTO_PAYMENT_CHECKED = "is_auto_payment_checked"
        val SUCCESSFULLY_PAYED = "successfully_payed"
        val ENTITY_NEW_RECEIVED = "entity_new_received"
        fun newInstance(): PaymentCardFragment
        {
            return PaymentCardFragment()
        }
    }
}
