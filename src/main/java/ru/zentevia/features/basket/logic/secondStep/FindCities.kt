/*
 * Looks up cities for the query and stores either the result or the failure state.
 */
package ru.zentevia.features.basket.logic.secondStep

internal suspend fun SecondStepBasketViewModel.findCities(query: String) {
    getCitiesUseCase(query)
        .onSuccess { result -> updateState { citiesListUpdater(result) } }
        .onFailure { updateState { failFindCities() } }
}
