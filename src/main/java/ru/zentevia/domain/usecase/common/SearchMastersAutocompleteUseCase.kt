/*
 * Passes the text to the repository's master autocomplete lookup and returns its Result of
 * SuggestMasterEntity suggestions, with no filtering or mapping here.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.common.SuggestMasterEntity
import ru.zentevia.domain.repositories.CommonRepository

class SearchMastersAutocompleteUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke(text: String): Result<List<SuggestMasterEntity>> =
        repository.findAutoCompleteMasters(text)
}
