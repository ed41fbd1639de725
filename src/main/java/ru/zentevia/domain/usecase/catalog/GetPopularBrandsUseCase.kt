/*
 * Passes the id unchanged to getPopularBrands and returns the repository's result.
 */
package ru.zentevia.domain.usecase.catalog

import unnamed.CatalogRepository

class GetPopularBrandsUseCase(private val catalogRepository: CatalogRepository) {

    suspend operator fun invoke(id: Long) = catalogRepository.getPopularBrands(id)
}
