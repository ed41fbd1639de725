/*
 * Forwards a nullable Bundle to CartRepository.addOnlinePurchaseInCart and returns its Result
 * unchanged; a null bundle is not checked here.
 */
package ru.zentevia.domain.usecase.cart

import android.os.Bundle
import ru.zentevia.domain.repositories.CartRepository

class AddOnlinePurchaseInCartUseCase(private val repository: CartRepository) {
    suspend operator fun invoke(bundle: Bundle?): Result<ru.zentevia.domain.entity.cart.AppendBlitzPurchaseEntity?> {
        return repository.addOnlinePurchaseInCart(bundle)
    }
}
