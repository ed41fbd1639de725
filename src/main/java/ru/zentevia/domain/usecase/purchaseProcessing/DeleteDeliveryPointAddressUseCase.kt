/*
 * Forwards deletion of a delivery point address, keyed by a Long id, to the repository.
 */
package ru.zentevia.domain.usecase.purchaseProcessing

import unnamed.PurchaseProcessingRepository

class DeleteDeliveryPointAddressUseCase(private val repository: PurchaseProcessingRepository) {
    suspend operator fun invoke(id: Long) = repository.deleteDeliveryPointAddress(id)
}
