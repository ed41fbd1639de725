/*
 * Passes the delivery service id unchecked to the repository's disconnect call, returning its
 * result.
 */
package ru.zentevia.domain.usecase.safePurchase

import unnamed.SafePurchaseRepository

class DisconnectDeliveryServiceUseCase (
    val repository: SafePurchaseRepository
) {
    suspend operator fun invoke(deliveryServiceId: Int) =
        repository.disconnectDeliveryService(deliveryServiceId)
}
