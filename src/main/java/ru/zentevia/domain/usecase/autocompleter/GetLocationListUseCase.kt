/*
 * Passes a city id and search query straight through to the repository's location list lookup and
 * returns its result.
 */
package ru.zentevia.domain.usecase.autocompleter

import unnamed.AutoCompleterRepository

class GetLocationListUseCase(
    private val repository: AutoCompleterRepository
) {
    suspend fun getLocationList(
        cityId: Int,
        query: String
    ) = repository.getLocationList(cityId, query)
}
