/*
 * Requests house suggestions for the query, scoped to the recipient's current street, and stores
 * them; a failed request leaves suggestions untouched.
 */
package ru.zentevia.features.basket.logic.secondStep

import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState

internal suspend fun SecondStepBasketViewModel.houseChange(query: String) {
    autoCompleteStreetUseCase(
        (state.value as SecondStepBasketUIState).recipientData.address.street,
        "house", query
    )
        .onSuccess { result ->
            updateState { houseSuggestionsUpdater(result) }
        }
}
