/*
 * Confirms the cart by passing the Bundle, possibly null, straight to the repository and returning
 * its third-step Result.
 */
package ru.zentevia.domain.cart

import android.os.Bundle
import ru.zentevia.data.cart.contracts.ThirdStepBlitzData
import ru.zentevia.data.cart.repositoriy.CartRepositoryImpl

class CartConfirmationUseCase(private val repository: CartRepositoryImpl) {

    suspend operator fun invoke(bundle: Bundle?): Result<ThirdStepBlitzData> {
        return repository.confirmCart(bundle)
    }
}
