/*
 * Forwards a numeric type and a query to the repository's keyword suggestion call and returns
 * whatever it yields.
 */
package ru.zentevia.domain.usecase.autocompleter

import unnamed.AutoCompleterRepository

class GetAutocompleteKeywordsSuggestUseCase (private val repository: AutoCompleterRepository){

    suspend operator fun invoke(type:Int, query: String) =
        repository.getAutocompleteKeywordsSuggest(type,query)
}
