/*
 * Returns the untyped Result<Any?> from CartRepository.getCart as is, so callers must cast the
 * value.
 */
package ru.zentevia.domain.usecase.cart

import ru.zentevia.domain.repositories.CartRepository

class GetCartUseCase(private val repository: CartRepository) {
    suspend operator fun invoke(): Result<Any?> {
        return repository.getCart()
    }
}
