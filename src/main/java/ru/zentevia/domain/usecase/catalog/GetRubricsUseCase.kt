/*
 * Forwards all four nullable arguments, in the same order, to getRubrics and returns the result.
 */
package ru.zentevia.domain.usecase.catalog

import unnamed.CatalogRepository

class GetRubricsUseCase(private val catalogRepository: CatalogRepository) {

    suspend operator fun invoke(query: String?, flag: Boolean?, id: Long?, limit: Int?) =
        catalogRepository.getRubrics(query, flag, id, limit)
}
