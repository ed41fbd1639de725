/*
 * Clears the cart through CartRepository.clearCart and returns the repository's Result unchanged.
 */
package ru.zentevia.domain.usecase.cart

import ru.zentevia.domain.repositories.CartRepository

class ClearCartUseCase(private val repository: CartRepository) {
    suspend operator fun invoke(): Result<Boolean?> {
        return repository.clearCart()
    }
}
