/*
 * Sends one item to the cart via the use case, with its id in a Bundle under "item_id". On success
 * it stores the returned cart counter and reloads the basket. On failure it keeps the content
 * shown and may show a toast.
 */
package ru.zentevia.features.basket.logic.firstStep

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.update
import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEffect

internal suspend fun FistStepBasketViewModel.addToBasketRequest(itemId: Long) {
    val bundle = bundleOf(
        "item_id" to itemId
    )
    addToCartUseCase(bundle).onSuccess { entity ->
        UserPersisted.setCartCounter(entity.cartCounter)
        reloadBasket()
    }.onFailure {
        // Status goes back to Success, so the existing content stays shown after the failed
        // request.
        mutableState.update { state -> state.copy(status = ScreenContentStatus.Success) }
        // Errors flagged by isCustomError get no toast here; all others show the generic text.
        if (!it.isCustomError())
            produceEffect(
                FistStepBasketEffect.ShowCustomToast(
                    // string resource id of the error text
                    StringSource.ResourceText(2131951662)
                )
            )
    }
}
