/*
 * Passes an id to the repository's isPurchasedDg check and returns its result unchanged.
 */
package ru.zentevia.domain.usecase.purchase

import ru.zentevia.data.purchase.repository.PurchaseRepository

class IsPurchasedDgUseCase(private val repository: PurchaseRepository) {
    suspend operator fun invoke(id: Long) = repository.isPurchasedDg(id)
}
