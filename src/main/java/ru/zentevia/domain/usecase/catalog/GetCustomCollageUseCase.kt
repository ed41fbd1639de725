/*
 * Passes a nullable id unchanged to getCustomCollage and returns its result.
 */
package ru.zentevia.domain.usecase.catalog

import unnamed.CatalogRepository

class GetCustomCollageUseCase(private val catalogRepository: CatalogRepository) {

    suspend operator fun invoke(id: Int?) = catalogRepository.getCustomCollage(id)
}
