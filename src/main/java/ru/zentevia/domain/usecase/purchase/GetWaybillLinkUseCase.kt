/*
 * Forwards a waybill link request for the given id straight to the repository.
 */
package ru.zentevia.domain.usecase.purchase

import ru.zentevia.data.purchase.repository.PurchaseRepository

class GetWaybillLinkUseCase(private val repository: PurchaseRepository) {
    suspend operator fun invoke(id: Long) = repository.getWaybillLink(id)
}
