package ru.zentevia.domain.usecase.cart

import android.os.Bundle
import unnamed.CartRepository

class AppendBlitzPurchaseUseCase(
    private val repository: CartRepository
) {
    /**
     * Forwards the Bundle, null included, unchanged to appendBlitz; no checks happen here.
     */
    suspend operator fun invoke(map: Bundle?): Result<Any?> {
        return repository.appendBlitz(map)
    }
}
