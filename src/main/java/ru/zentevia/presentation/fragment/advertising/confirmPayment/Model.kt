/*
 * Fetches the confirm-payment page data for one campaign and pack through an injected use case. It
 * maps the response into ConfirmPaymentData and reports it to one of two callbacks.
 */
package ru.zentevia.presentation.fragment.advertising.confirmPayment

import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.advertising.ConfirmPaymentData
import ru.zentevia.core.networking.entities.advertising.PaymentMethod
import ru.zentevia.domain.usecase.direct.GetConfirmPageDataUseCase

//Отправляет запрос для получения информации по оформлению пакета
class Model(val fragment: ConfirmPaymentFragment, val packId: Int, val campaignId: Int) {
    /**
     * This is a Koin delegate, so the use case is resolved lazily the first time getPageData runs.
     */
    private val useCase by KoinJavaComponent.inject<GetConfirmPageDataUseCase>(GetConfirmPageDataUseCase::class.java)

    /**
     * Call this from a coroutine. The use case gets campaignId first, then packId. On success,
     * each payment method is copied field by field. The response fields are passed positionally,
     * so their order must match the ConfirmPaymentData constructor. On failure the error is
     * dropped and onFailure gets no argument.
     */
    suspend fun getPageData(onSuccess: (ConfirmPaymentData) -> Unit, onFailure: () -> Unit) {
        useCase(campaignId, packId)
            .fold(
                onSuccess = {
                    val pMethods = it.paymentMethods.map { payMethods ->
                        PaymentMethod(
                            payMethods.id, payMethods.name, payMethods.checked
                        )
                    }

                    val data = ConfirmPaymentData(
                        it.packName,
                        it.packId,
                        it.packCost,
                        it.quantity,
                        pMethods,
                        it.autopaymentEnabled,
                        it.saveCardEnabled
                    )

                    onSuccess(data)
                }, onFailure = {
                    onFailure()
                }
            )
    }
}
