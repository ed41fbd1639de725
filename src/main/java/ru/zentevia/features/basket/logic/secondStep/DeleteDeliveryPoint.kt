/*
 * Deletes a saved delivery point by id and, when the use case reports it deleted, removes it from
 * the delivery data's saved list while every other part of the UI state is carried over as is. A
 * false result, or a failure that is not a custom error, shows the default error toast instead;
 * custom-error failures show nothing here.
 */
package ru.zentevia.features.basket.logic.secondStep

import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.features.basket.R
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEffect
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState
import kotlinx.collections.immutable.toImmutableList

internal suspend fun SecondStepBasketViewModel.deleteDeliveryPoint(deliveryPointId: Long) {
    deleteDeliveryPointAddressUseCase(deliveryPointId)
        .onSuccess { deleted ->
            if (deleted) {
                updateState {
                    // Filtering by id drops each entry with a matching id; if none matches, the
                    // list is rebuilt unchanged.
                    SecondStepBasketUIState(state, deliveryData.copy(savedDeliveryPoint = deliveryData.savedDeliveryPoint
                        .filterNot { it.id == deliveryPointId }.toImmutableList()), recipientData, orderBlock, modalDialog, errorScrollState)
                }
            } else {
                produceEffect(
                    SecondStepBasketEffect.ShowCustomToast(
                        StringSource.ResourceText(R.string.string_default_error)
                    )
                )
            }
        }
        .onFailure { ex ->
            if (!ex.isCustomError()) {
                produceEffect(
                    SecondStepBasketEffect.ShowCustomToast(
                        StringSource.ResourceText(R.string.string_default_error)
                    )
                )
            }
        }
}
