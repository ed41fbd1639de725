/*
 * Calls CartProcessingRepository.checkAvailableAddNewItemInCart with no arguments and returns its
 * untyped Result unchanged.
 */
package ru.zentevia.domain.usecase.cartProcessing

import unnamed.CartProcessingRepository

class CheckAvailableAddingNewItemUseCase(
    private val repository: CartProcessingRepository
) {
    suspend operator fun invoke(): Result<Any?> {
        return repository.checkAvailableAddNewItemInCart()
    }
}
