/*
 * Passes a brand id straight to the repository's getBrandData and returns its result, with the
 * type inferred.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetBrandDataUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke(brandId: Long) =
        repository.getBrandData(brandId)
}
