/*
 * Passes city, street and query, in that order, to the repository's street autocomplete and
 * returns its result.
 */
package ru.zentevia.domain.usecase.autocompleter

import unnamed.AutoCompleterRepository

class GetAutoCompleteStreetUseCase (private val repository: AutoCompleterRepository){

    suspend operator fun invoke(city:String, street: String, query: String) =
        repository.getAutocompleteStreet(city, street, query)
}
