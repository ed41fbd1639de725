/*
 * Forwards the Bundle unchanged to CartRepository.appendBlitz and returns its Result.
 */
package ru.zentevia.domain.usecase.cart

import android.os.Bundle
import ru.zentevia.domain.entity.cart.AppendBlitzPurchaseEntity
import ru.zentevia.domain.repositories.CartRepository

class AppendBlitzPurchaseUseCase(
    private val repository: CartRepository
) {
    /**
     * A successful Result may still hold null, so callers must check the value.
     */
    suspend operator fun invoke(map: Bundle): Result<AppendBlitzPurchaseEntity?> {
        return repository.appendBlitz(map)
    }
}
