/*
 * Forwards a price lookup to the repository and returns its result, but passes step ahead of
 * isSeller, the reverse of invoke's own parameter order.
 */
package ru.zentevia.domain.usecase.purchaseProcessing

import unnamed.PurchaseProcessingRepository

class GetPurchasePriceUseCase(private val repository: PurchaseProcessingRepository) {

    suspend operator fun invoke(proID: Long, cartProID: Int, isSeller: String, step: String, args: List<Pair<String, String>>) = repository.getPurchasePrice(proID, cartProID, step, isSeller, args)
}
