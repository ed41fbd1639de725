/*
 * Invoking it suspends and forwards to the repository's disconnect-all-delivery-services call
 * unchanged.
 */
package ru.zentevia.domain.usecase.safePurchase

import unnamed.SafePurchaseRepository

class DisconnectAllDeliveryServicesUseCase (
    val repository: SafePurchaseRepository
) {
    suspend operator fun invoke() =
        repository.disconnectAllDeliveryServices()
}
