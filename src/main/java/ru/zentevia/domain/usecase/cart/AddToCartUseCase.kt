/*
 * Passes the given Bundle straight to CartRepository.addItemToCart and returns its
 * Result<UserInfoEntity> without checking or changing either.
 */
package ru.zentevia.domain.usecase.cart

import android.os.Bundle
import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.domain.repositories.CartRepository

class AddToCartUseCase(
    private val repository: CartRepository
) {
    suspend operator fun invoke(map: Bundle): Result<UserInfoEntity> {
        return repository.addItemToCart(map)
    }
}
