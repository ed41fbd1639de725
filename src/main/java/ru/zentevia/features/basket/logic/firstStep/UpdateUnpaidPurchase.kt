/*
 * Reloads basket works for the selected basket and current city; with no error it dispatches the
 * result and refreshes basket state, otherwise it may show a toast.
 */
package ru.zentevia.features.basket.logic.firstStep

import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEffect
import unnamed.SwitchingLambda

internal suspend fun FistStepBasketViewModel.updateUnpaidPurchase() {
    val useCase = getBasketWorksUseCase
    val cityId = uiStateFlow().value.geoState.location.city
    val result = useCase.invoke(selectedBasket.value.second, cityId)
    val basket = result.getOrNull()
    val error = result.exceptionOrNull()
    if (error == null) {
        dispatch(SwitchingLambda(4, this, basket))
        refreshBasketState()
    } else if (error.isCustomError().not()) {
        produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131953085)))
    }
}
