/*
 * Forwards the nullable query and flag unchanged to getSubRubrics and returns its result.
 */
package ru.zentevia.domain.usecase.catalog

import unnamed.CatalogRepository

class GetSubRubricsUseCase(private val catalogRepository: CatalogRepository) {

    suspend operator fun invoke(query: String?, flag: Boolean?) =
        catalogRepository.getSubRubrics(query, flag)
}
