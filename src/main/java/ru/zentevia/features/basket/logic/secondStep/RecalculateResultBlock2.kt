/*
 * Requests the purchase price for the chosen online delivery option and feeds the answer back into
 * the view model. On success, the returned delivery priority is stored as the online payment
 * method id, and the pay-left and delivery-terms texts refresh the online block. Failures that are
 * not custom errors show a network toast.
 */
package ru.zentevia.features.basket.logic.secondStep

import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPriceEntity
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEffect
import unnamed.intOrZero

internal suspend fun SecondStepBasketViewModel.recalculateResultBlock2(onlineDeliveryId: String) {
    val navArgs = navigationModel // кэшируем вызов
    val masterId = navArgs.masterId
    val offlineDeliveryId = purchaseInfoState.value.deliveryMethodId.intOrZero()
    // The city picked in the delivery form wins; the navigation city is used only when none is
    // picked.
    val cityId = actions.value.deliveryData.city?.cityId
        ?: navArgs.cityId
    val selectedItems = navArgs.selectedItems.toList()
    getPurchasePriceUseCase.invoke(
        masterId,
        offlineDeliveryId,
        cityId,
        onlineDeliveryId,
        selectedItems,
    ).onSuccess { onlineDelivery: DeliveryPriceEntity ->
        purchaseInfoState.value = purchaseInfoState.value.copy(
            onlinePaymentMethodId = onlineDelivery.deliveryPriority,
        )
        updateState {
            updateOnlineBlock(
                payLeftText = onlineDelivery.payLeftText,
                deliveryTermsText = onlineDelivery.deliveryTermsText,
            )
        }
    }.onFailure { error: Throwable ->
        if (!error.isCustomError()) {
            // Custom errors get no toast here; all others show the generic network error.
            produceEffect(
                SecondStepBasketEffect.ShowCustomToast(
                    StringSource.ResourceText(R.string.error_network_unable_to_load)
                )
            )
        }
    }
}
