/*
 * Passes the id unchanged to getPopularRubrics and returns the repository's result.
 */
package ru.zentevia.domain.usecase.catalog

import unnamed.CatalogRepository

class GetPopularRubricsUseCase(private val catalogRepository: CatalogRepository) {

    suspend operator fun invoke(id: Long) = catalogRepository.getPopularRubrics(id)
}
