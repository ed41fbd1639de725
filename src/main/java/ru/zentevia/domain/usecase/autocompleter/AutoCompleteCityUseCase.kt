/*
 * Hands a city search query to the repository and returns its autocomplete result.
 */
package ru.zentevia.domain.usecase.autocompleter

import unnamed.AutoCompleterRepository

class AutoCompleteCityUseCase (private val repository: AutoCompleterRepository){

    suspend operator fun invoke(query: String) =
        repository.autoCompleteCity(query)
}
