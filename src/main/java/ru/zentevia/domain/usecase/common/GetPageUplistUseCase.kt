/*
 * Passes category, discount, brand and price to CommonRepository.getPageUplist in that same order,
 * without checking or changing them.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetPageUplistUseCase(private val repository: CommonRepository) {

    suspend operator fun invoke(
        category: String,
        discount: String,
        brand: String,
        price: Long
    ) = repository.getPageUplist(category, discount, brand, price)
}
