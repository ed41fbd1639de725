/*
 * Forwards the model's currencyId to the handler's injected update use case from a coroutine.
 */
package ru.zentevia.presentation.fragment.settings

import ru.zentevia.presentation.fragment.settings.model.CurrenciesDataUIModel

suspend fun updateCurrencyList(handler: CurrencyHandler, model: CurrenciesDataUIModel) {
    handler.updateCurrencyUseCase(model.currencyId)
}
