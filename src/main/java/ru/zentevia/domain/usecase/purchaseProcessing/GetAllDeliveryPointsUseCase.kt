/*
 * Forwards a delivery point search to the repository unchanged, keeping the argument order:
 * country id, city, then the location blacklist and the method blacklist.
 */
package ru.zentevia.domain.usecase.purchaseProcessing

import unnamed.PurchaseProcessingRepository

class GetAllDeliveryPointsUseCase(private val repository: PurchaseProcessingRepository) {

    suspend operator fun invoke(
        countryId: Long,
        city: String,
        deliveryLocationBlacklist: List<String>,
        deliveryMethodBlacklist: List<String>
    ) = repository.getAllDeliveryPoints(
        countryId,
        city,
        deliveryLocationBlacklist,
        deliveryMethodBlacklist
    )
}
