package ru.zentevia.features.basket.logic.secondStep

import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.features.basket.R
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEffect
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState

internal suspend fun SecondStepBasketViewModel.handleDeletedSavedAddress(addressId: Int) {
    // A false result leaves the state unchanged and shows no toast.
    deleteSavedDeliveryAddressUseCase(addressId)
        .onSuccess { succeeded ->
            if (succeeded) {
                updateState { basketStateReducer(addressId) }
                // No saved addresses left: reset the selected tab
                if ((state.value as SecondStepBasketUIState).recipientData.savedAddresses.items.isEmpty())
                    updateState { tabSelect(null) }
            }
        }
        .onFailure { ex ->
            if (!isCustomError(ex)) {
                // Custom errors are skipped; all other failures show the default toast.
                produceEffect(
                    SecondStepBasketEffect.ShowCustomToast(
                        StringSource.ResourceText(R.string.string_default_error)
                    )
                )
            }
        }
}
