/*
 * Callable wrapper that hands an id and a promo code to the repository for validation.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository

class ValidatePromoCodeUseCase(
    private val repository: DirectRepository
) {

    suspend operator fun invoke(id: Int, code: String) =
        repository.validatePromoCode(id, code)
}
