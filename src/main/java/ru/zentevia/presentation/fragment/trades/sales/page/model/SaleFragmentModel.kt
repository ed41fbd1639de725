/*
 * Runs two sale-page actions, setting a track number and returning a payment, as coroutines in the
 * given fragment's lifecycleScope, so they are cancelled when that lifecycle is destroyed. Both
 * use cases come lazily from Koin. Each method turns the use case's Result into caller callbacks.
 */
package ru.zentevia.presentation.fragment.trades.sales.page.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.payment.ReturnPaymentUseCase
import ru.zentevia.domain.usecase.purchase.SetTrackNumberUseCase
import unnamed.SaleFragmentActions

class SaleFragmentModel(private val fragment: Fragment) {

    /**
     * Koin's inject is lazy, so the use case is resolved on first access inside a launched
     * coroutine.
     */
    private val returnPaymentUseCase by KoinJavaComponent.inject<ReturnPaymentUseCase>(ReturnPaymentUseCase::class.java)
    private val setTrackNumberUseCase by KoinJavaComponent.inject<SetTrackNumberUseCase>(SetTrackNumberUseCase::class.java)

    fun addTrackNumber(
        id: Long,
        trackNumber: String,
        onSuccess: SaleFragmentActions,
        onError: SaleFragmentActions
    ) {
        fragment.lifecycleScope.launch {
            // Only a success value of true calls onSuccess. Any other value, such as false, calls
            // onError.
            setTrackNumberUseCase.invoke(id, trackNumber).onSuccess { result ->
                when (result) {
                    true -> onSuccess.invoke()
                    else -> onError.invoke()
                }
            }.onFailure {
                onError.invoke()
            }
        }
    }

    fun returnPayment(id: String, callback: (Boolean) -> Unit) {
        fragment.lifecycleScope.launch {
            returnPaymentUseCase(id).onSuccess { result ->
                callback.invoke(result)
            }.onFailure {
                // Failure is mapped to false, so the callback cannot tell a failed call from a
                // false result.
                callback.invoke(false)
            }
        }
    }

}
