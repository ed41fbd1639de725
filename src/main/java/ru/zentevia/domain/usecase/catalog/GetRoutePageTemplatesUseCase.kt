/*
 * Passes id and flag unchanged, in order, to getRoutePageTemplates and returns its result.
 */
package ru.zentevia.domain.usecase.catalog

import unnamed.CatalogRepository

class GetRoutePageTemplatesUseCase(private val catalogRepository: CatalogRepository) {

    suspend operator fun invoke(id: Long, flag: Boolean) =
        catalogRepository.getRoutePageTemplates(id, flag)
}
