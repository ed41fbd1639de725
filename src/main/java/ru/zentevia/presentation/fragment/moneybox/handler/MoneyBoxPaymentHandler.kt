/*
 * Fetches payment details for a money-box top-up and, if the request succeeds, opens the payment
 * link in a web view handler bound to the host Activity. The handler also subscribes to money-box
 * payment error and success events on its own rx bus session. The caller's callback runs only when
 * the use case fails.
 */
package ru.zentevia.presentation.fragment.moneybox.handler

import android.app.Activity
import android.content.Context

import org.koin.java.KoinJavaComponent

import ru.zentevia.domain.usecase.payment.GetPaymentInfoUseCase
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewHandler
import ru.zentevia.presentation.fragment.clubcard.payment.PaidService

import unnamed.CommonUtils2
import unnamed.createRxBusSession

/**
 * Handles payment actions for MoneyBoxViewModel
 */
class MoneyBoxPaymentHandler (private val context: Context) {

    /**
     * The rx bus session belongs to this handler instance, and the two subscriptions in init are
     * registered on it.
     */
    private val session = createRxBusSession(this)

    /**
     * Koin resolves the use case lazily, on its first use inside startTradeMoneyToTariffAsync.
     */
    private val paymentInfoUseCase: GetPaymentInfoUseCase by KoinJavaComponent.inject(GetPaymentInfoUseCase::class.java)

    init {
        session.subscribeEvent("MONEYBOX_PAYMENT_ERROR") {
        }

        session.subscribeEvent("MONEYBOX_PAYMENT_SUCCESS") {
        }
    }

    /**
     * Requires context to be an Activity, because the success branch casts it and throws
     * ClassCastException otherwise. The callback receives a result only on failure, and its
     * message may be null if the exception carries none.
     */
    suspend fun startTradeMoneyToTariffAsync(amount: Int, callback: (TradeMoneyTariffResult) -> Unit) {
        // Positional, in the use case's order: the amount is the second value, the source page the fifth.
        val paymentResult = paymentInfoUseCase(
            null,
            amount,
            null,
            null,
            "moneybox",
            null,
            null,
            null
        )

        // On success the payment outcome arrives later through the rx bus events
        paymentResult.fold(
            onSuccess = { entity ->
                val payWebViewHandler = ClubCardPayWebViewHandler(context as Activity)
                payWebViewHandler.openPayLink(
                    CommonUtils2.toPayLinkData(entity),
                    "Оплата услуги",
                    PaidService.MONEY_BOX
                )
            },
            onFailure = { e ->
                callback(TradeMoneyTariffResult(false, e.message))
            }
        )
    }

    /**
     * success is false and message holds the failure text whenever this is produced here.
     */
    data class TradeMoneyTariffResult(val success: Boolean, val message: String?)
}
