/*
 * Forwards a city search query unchanged to the autocompleter repository's getCity call and
 * returns its result.
 */
package ru.zentevia.domain.usecase.autocompleter

import unnamed.AutoCompleterRepository

class GetCityUseCase(
    private val repository: AutoCompleterRepository
) {
    suspend fun getCity(query: String) = repository.getCity(query)
}
