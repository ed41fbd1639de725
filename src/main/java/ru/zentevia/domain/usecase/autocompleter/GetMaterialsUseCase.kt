/*
 * Hands a materials id and search query directly to the repository's getMaterials call and returns
 * its result.
 */
package ru.zentevia.domain.usecase.autocompleter

import unnamed.AutoCompleterRepository

class GetMaterialsUseCase(
    private val repository: AutoCompleterRepository
) {
    suspend fun getMaterials(
        materialsId: Long,
        query: String
    ) = repository.getMaterials(materialsId, query)
}
