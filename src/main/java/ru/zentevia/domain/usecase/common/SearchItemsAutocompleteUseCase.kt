/*
 * Forwards the text to the repository's item autocomplete lookup and returns its string
 * suggestions as a Result.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class SearchItemsAutocompleteUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke(text: String): Result<List<String>> =
        repository.findAutoCompleteItems(text)
}
