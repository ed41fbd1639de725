/*
 * Hands a nullable Bundle to CartRepository.appendPurchase and returns its Result<Long?>
 * unchanged, adding no logic.
 */
package ru.zentevia.domain.usecase.cart

import android.os.Bundle
import ru.zentevia.domain.repositories.CartRepository

class AppendPurchaseUseCase(private val repository: CartRepository) {
    suspend operator fun invoke(bundle: Bundle?): Result<Long?> {
        return repository.appendPurchase(bundle)
    }
}
