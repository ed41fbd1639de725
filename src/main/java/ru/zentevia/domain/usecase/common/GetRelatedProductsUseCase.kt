/*
 * Delegates to CommonRepository.getRelatedProducts with the given product id and returns its
 * result unchanged.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetRelatedProductsUseCase(private val repository: CommonRepository) {

    suspend operator fun invoke(productId: Long) = repository.getRelatedProducts(productId)
}
