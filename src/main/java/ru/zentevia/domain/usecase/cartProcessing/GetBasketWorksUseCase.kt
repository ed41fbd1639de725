package ru.zentevia.domain.usecase.cartProcessing

import ru.zentevia.domain.entity.cartProcessing.BasketEntity
import unnamed.CartProcessingRepository

class GetBasketWorksUseCase(
    private val repository: CartProcessingRepository
) {
    suspend operator fun invoke(
        basketId: Int,
        token: String? = null
    ): Result<BasketEntity> {
        // basketId gets no range check, so zero or negative values reach the repository.
        return repository.getBasket(
            basketId = basketId,
            token = token
        )
    }
}
