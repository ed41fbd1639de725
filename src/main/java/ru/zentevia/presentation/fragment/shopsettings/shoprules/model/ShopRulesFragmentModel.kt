/*
 * Runs the three shop-settings use cases in the scope it is given, which ShopRulesFragment
 * supplies as its lifecycleScope. Results come back through callbacks. Rule loads convert success
 * through toShopRulesTemplates and call onError on failure. The currency request signals
 * completion on failure, or on success only when the result is 1. The use cases are resolved
 * lazily from Koin.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.settings.GetDeliveryRulesStatusUseCase
import ru.zentevia.domain.usecase.settings.GetPaymentRulesStatusUseCase
import ru.zentevia.domain.usecase.settings.ShopCurrencySettingUseCase
import unnamed.toShopRulesTemplates
import unnamed.NoArgAction2
import unnamed.RulesDataCallback
import unnamed.RulesErrorCallback
import unnamed.CurrencyRequestModel as ShopRulesModelContract

class ShopRulesFragmentModel(
    private val scope: CoroutineScope,
): ShopRulesModelContract {
    /**
     * Each use case is resolved from Koin on first access, and Koin throws if no definition is
     * registered.
     */
    private val currencySettingUseCase by KoinJavaComponent.inject<ShopCurrencySettingUseCase>(ShopCurrencySettingUseCase::class.java)
    private val paymentRulesUseCase by KoinJavaComponent.inject<GetPaymentRulesStatusUseCase>(GetPaymentRulesStatusUseCase::class.java)
    private val deliveryRulesUseCase by KoinJavaComponent.inject<GetDeliveryRulesStatusUseCase>(GetDeliveryRulesStatusUseCase::class.java)

    fun loadPaymentRulesData(onComplete: RulesDataCallback, onError: RulesErrorCallback) {
        val t1 = System.currentTimeMillis()
        // The coroutine belongs to the caller's scope. If a lifecycle scope is cancelled first,
        // neither callback runs.
        scope.launch {
            paymentRulesUseCase()
                .onSuccess { onComplete(it.toShopRulesTemplates()) }
                .onFailure { onError() }
        }
    }

    fun loadDeliveryRulesData(onComplete: RulesDataCallback, onError: RulesErrorCallback) {
        val t1 = System.currentTimeMillis()
        scope.launch {
            // The delivery use case is called through a named method, while the payment one is
            // called through its invoke operator.
            deliveryRulesUseCase.getDeliveryRulesStatus()
                .onSuccess { onComplete(it.toShopRulesTemplates()) }
                .onFailure { onError() }
        }
    }

    fun sendCurrencyRequest(id: Int, state: Int, onComplete: NoArgAction2) {
        scope.launch{
            // onComplete runs on failure as well as on success.
            currencySettingUseCase(id, state)
                .onFailure { onComplete() }
                .onSuccess {
                    // Any other success value, such as 0, leaves onComplete uncalled.
                    if(it == 1) onComplete()
                }
        }
    }
}
