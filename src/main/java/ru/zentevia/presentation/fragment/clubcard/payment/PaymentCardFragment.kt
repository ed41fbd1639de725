/*
 * A club card payment screen: creating the view builds a ClubCardPayment, a ClubCardPaymentHandler
 * that starts its requests at once, and a web view handler. A successful payment broadcasts
 * "successfully_payed", empties the card list and adapters, and asks the handler to request again.
 * Two bus messages are subscribed once per fragment instance. A tariff success opens
 * CollageFragment, rebuilds the payment objects while a view exists, and stores a profile update
 * call on the handler. A tariff error goes back. onDestroy disposes the subscriptions and cancels
 * that stored call.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.common.ext.ContextExt
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.clubcard.types.ReturnMastersBannerResponse
import ru.zentevia.databinding.FragmentClubCardPaymentBinding
import ru.zentevia.presentation.fragment.clubcard.payment.viewmodel.PaymentCardViewModel
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import server.ServerApi

class PaymentCardFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the extension setters dereference
     * it with !!, so they throw outside that window.
     */
    var binding : FragmentClubCardPaymentBinding? = null

    internal val viewModel: PaymentCardViewModel by viewModel()

    private val rxBusSession = RxBusSession()
    /**
     * onActivityCreated can run again for the same instance, but rxBusSession lives until
     * onDestroy, so this flag keeps subscriptions from being added twice.
     */
    private var listenersRegistered = false

    internal var hostActivity: FragmentActivity? = null
    internal var payment: ClubCardPayment? = null
    @JvmField var paymentHandler: ClubCardPaymentHandler? = null
    internal var webViewHandler: ClubCardPayWebViewHandler? =
        null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClubCardPaymentBinding.inflate(inflater, container)
        hostActivity = activity
        // Must follow the binding and hostActivity assignments, because setupPayment dereferences
        // both with !!.
        setupPayment()

        return binding!!.root
    }

    private fun setupPayment() {

        payment = ClubCardPayment(
            this,
            hostActivity!!,
            binding!!.root,
            PayParamsCallback(this)
        )

        if (arguments != null) {
            // A missing key yields -1, and every value except 0 is stored, so with no
            // "option_group" savedIndex becomes -1; an explicit 0 leaves savedIndex as
            // ClubCardPayment set it.
            val groupId = requireArguments().getInt("option_group", -1)
            if (groupId != 0) {
                payment?.savedIndex = groupId
            }
        }

        // Gets its own PayParamsCallback instance, separate from the one handed to the payment.
        paymentHandler = ClubCardPaymentHandler(
            this,
            PayParamsCallback(this)
        )
        paymentHandler?.makeRequests()

        webViewHandler =
            ClubCardPayWebViewHandler(
                requireActivity()
            )
    }

    /**
     * The return-masters banner's link opens in the browser.
     */
    fun onReturnMastersBannerClick(banner: ReturnMastersBannerResponse) {
        ContextExt.instance.openUrlFromContext(requireContext(), banner.url)
    }

    /**
     * The card list and all three adapters are emptied before makeRequests reruns, so the screen
     * is refilled from fresh responses.
     */
    fun notifyPaymentSuccess() {
        RxBus.subject.onNext("successfully_payed")

        payment?.apply {
            cardList.clear()
            paymentsAdapter.clear()
            durationAdapter.clear()
            cardTypesAdapter.clear()
        }

        paymentHandler?.makeRequests()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (listenersRegistered) return
        listenersRegistered = true

        rxBusSession.apply {
            subscribeMessage("TARIFF_PAYMENT_SUCCESS") {
                (hostActivity as? MainActivity)?.showFragmentDelayed(
                    CollageFragment()
                )


                // While the view exists, payment and handler are replaced first, so prepareCall
                // below lands on the new handler that onDestroy cancels.
                if (binding != null) {
                    // Skipped once onDestroyView has nulled binding, since setupPayment would fail
                    // on binding!!.
                    setupPayment()
                }

                paymentHandler?.let { handler ->
                    handler.prepareCall = ServerApi.requestWithListener(
                        Bundle(), ClubCardPaymentHandlerUpdateProfileListener(
                            handler, handler.fragment
                        ).setShowNoConnectionDialog(true), false
                    )
                }
            }

            subscribeMessage("TARIFF_PAYMENT_ERROR") {
                hostActivity?.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Disposed first, so no bus message can trigger setupPayment or a new call during
        // teardown.
        rxBusSession.dispose()

        paymentHandler?.prepareCall?.let { call ->
            call.cancel()
        }

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {}
}
