/*
 * Fetches a purchase through the repository; isSeller is forwarded before deliveryCode, so these
 * two String arguments trade places relative to invoke.
 */
package ru.zentevia.domain.usecase.purchaseProcessing

import unnamed.PurchaseProcessingRepository

class GetPurchaseUseCase(private val repository: PurchaseProcessingRepository) {

    suspend operator fun invoke(
        saleID: Long,
        purchaseID: Int?,
        proID: String,
        deliveryCode: String,
        isSeller: String
    ) = repository.getPurchase(saleID, purchaseID, proID, isSeller, deliveryCode)
}
