package ru.zentevia.domain.usecase.cartProcessing

import unnamed.CartProcessingRepository

class GetBasketWorksUseCase(
    private val repository: CartProcessingRepository
) {
    suspend operator fun invoke(
        quantityRelated: Int,
        responseFormat: String?
    ): Result<Any?> {
        // quantityRelated gets no range check, so zero or negative values reach the repository.
        return repository.getBasket(
            quantityRelated = quantityRelated,
            responseFormat = responseFormat
        )
    }
}
