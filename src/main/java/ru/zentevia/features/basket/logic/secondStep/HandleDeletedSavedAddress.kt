/*
 * Deletes a saved recipient address by id and, on a true result, removes it from the recipient's
 * saved addresses in one state update. A second check then reads the current UI state and, if the
 * saved list is empty, clears the saved-address bottom sheet in another update. A false result
 * changes nothing and shows no toast. Failures toast the default error unless they are custom
 * errors.
 */
package ru.zentevia.features.basket.logic.secondStep

import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.features.basket.R
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEffect
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState
import kotlinx.collections.immutable.toImmutableList

internal suspend fun SecondStepBasketViewModel.handleDeletedSavedAddress(addressId: Int) {
    deleteSavedDeliveryAddressUseCase(addressId)
        .onSuccess { succeeded ->
            if (succeeded) {
                updateState {
                    // Only the saved address list is replaced; the rest of the address and
                    // recipient data is copied unchanged.
                    SecondStepBasketUIState(state, deliveryData, recipientData.copy(address = recipientData.address.copy(savedAddress =
                        recipientData.address.savedAddress.filterNot { it.id == addressId }.toImmutableList())), orderBlock, modalDialog, errorScrollState)
                }
                // No saved addresses left: reset the selected tab
                if (uiState.value.recipientData.address.savedAddress.isEmpty())
                    // Only the bottom-sheet field is cleared; the other address fields keep their
                    // values.
                    updateState { SecondStepBasketUIState(state, deliveryData, recipientData.copy(address = recipientData.address.copy(savedAddressBottomSheet = null)), orderBlock, modalDialog, errorScrollState) }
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
