/*
 * Forwards type and the nullable minPrice and needAnotherPrice strings unchecked to
 * CartRepository.getErrorModalForMinPrice; its Result, whose entity type is non-null, is returned
 * unchanged.
 */
package ru.zentevia.domain.usecase.cart

import ru.zentevia.domain.entity.cart.ErrorModalFroMinPriceEntity
import ru.zentevia.domain.repositories.CartRepository

class GetErrorModalForMinPriceUseCase(private val repository: CartRepository) {
    suspend operator fun invoke(
        type: Int,
        minPrice: String?,
        needAnotherPrice: String?
    ): Result<ErrorModalFroMinPriceEntity> {
        return repository.getErrorModalForMinPrice(type, minPrice, needAnotherPrice)
    }

}
