/*
 * Fetches street suggestions for the typed text in the navigation city and stores them in state;
 * failures change nothing.
 */
package ru.zentevia.features.basket.logic.secondStep

internal suspend fun SecondStepBasketViewModel.streetChange3(next: String) {
    val cityId = navigationModel.cityId
    autoCompleteStreetUseCase.invoke(
        cityId,
        "street",
        next
    ).onSuccess {
        updateState {
            streetListUpdate(it)
        }
    }
}
