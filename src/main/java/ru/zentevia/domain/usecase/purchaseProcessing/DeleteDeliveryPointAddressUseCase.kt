package ru.zentevia.domain.usecase.purchaseProcessing

import unnamed.PurchaseProcessingRepository

class DeleteDeliveryPointAddressUseCase(private val repository: PurchaseProcessingRepository) {
    /**
     * This is not marked operator, so callers must write invoke(id), not useCase(id).
     */
    suspend fun invoke(id: Long) = repository.deleteDeliveryPointAddress(id)
}
