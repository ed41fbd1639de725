/*
 * Forwards a numeric type and a query, in that order, to the repository's
 * getAutoCompleteItemsOmitError call.
 */
package ru.zentevia.domain.usecase.autocompleter

import unnamed.AutoCompleterRepository

class GetAutoCompleteItemsOmitErrorUseCase (private val repository: AutoCompleterRepository){

    suspend operator fun invoke(type: Int, query: String) =
        repository.getAutoCompleteItemsOmitError(type,query)
}
