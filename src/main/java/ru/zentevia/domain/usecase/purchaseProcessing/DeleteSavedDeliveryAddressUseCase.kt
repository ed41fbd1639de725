/*
 * Forwards deletion of a saved delivery address to the repository; this id is an Int, not a Long.
 */
package ru.zentevia.domain.usecase.purchaseProcessing

import unnamed.PurchaseProcessingRepository

class DeleteSavedDeliveryAddressUseCase(private val repository: PurchaseProcessingRepository) {
    suspend operator fun invoke(id: Int) = repository.deleteSavedDeliveryAddress(id)
}
