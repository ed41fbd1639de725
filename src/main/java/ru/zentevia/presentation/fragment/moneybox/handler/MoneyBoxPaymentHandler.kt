package ru.zentevia.presentation.fragment.moneybox.handler

import android.app.Activity
import android.content.Context

import org.koin.java.KoinJavaComponent

import ru.zentevia.domain.usecase.payment.GetPaymentInfoUseCase
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewHandler
import ru.zentevia.presentation.fragment.clubcard.payment.PaidService

import unnamed.CommonUtils2

/**
 * Handles payment actions for MoneyBoxViewModel
 */
class MoneyBoxPaymentHandler (private val context: Context) {

    /**
     * The bus session is keyed by this handler instance.
     */
    private val session = CommonUtils2.rxBus(this)

    /**
     * Koin resolves this lazily on first access, so a missing binding only fails when a payment
     * starts.
     */
    private val paymentInfoUseCase: GetPaymentInfoUseCase by KoinJavaComponent.inject(GetPaymentInfoUseCase::class.java)

    init {
        session.subscribeEvent("MONEYBOX_PAYMENT_ERROR") {
        }

        session.subscribeEvent("MONEYBOX_PAYMENT_SUCCESS") {
        }
    }

    /**
     * The callback is invoked only when fetching payment info fails. On success the pay page opens
     * and the callback is never called. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    suspend fun startTradeMoneyToTariffAsync(amount: Int, callback: (TradeMoneyTariffResult) -> Unit) {
        val paymentResult = paymentInfoUseCase.getPaymentInfo(
            masterId = null,
            moneyAmount = amount,
            productId = null,
            promoCode = null,
            sourcePage = "moneybox",
            isConstructor = null,
            isTargetedAdvertisement = null,
            chainId = null
        )

        // On success the payment outcome arrives later through the rx bus events
        paymentResult.fold(
            onSuccess = { entity ->
                val payWebViewHandler = ClubCardPayWebViewHandler(context as Activity)
                payWebViewHandler.openPayLink(
                    payLinkData = CommonUtils2.toPayLinkData(entity),
                    content = "Оплата услуги",
                    paidService = PaidService.MONEY_BOX
                )
            },
            onFailure = { e ->
                callback(TradeMoneyTariffResult(false, e.message))
            }
        )
    }

    data class TradeMoneyTariffResult(val success: Boolean, val message: String?)
}
