/*
 * Passes its six arguments, in order, to CartRepository.getDeliveryPointsOfDeliveryService and
 * returns the untyped Result as is.
 */
package ru.zentevia.domain.usecase.cart

import ru.zentevia.domain.repositories.CartRepository

class GetDeliveryPointsOfDeliveryServiceUseCase(
    private val repository: CartRepository
) {
    /**
     * Only idOfTheCity is required, and a null in any other argument is passed on unchanged.
     */
    suspend operator fun invoke(
        requestFrom: String?,
        point: String?,
        zoom: Int?,
        cardId: String?,
        isLiteVersion: String?,
        idOfTheCity: Long
    ): Result<Any?> {
        return repository.getDeliveryPointsOfDeliveryService(
            requestFrom,
            point,
            zoom,
            cardId,
            isLiteVersion,
            idOfTheCity
        )
    }
}
