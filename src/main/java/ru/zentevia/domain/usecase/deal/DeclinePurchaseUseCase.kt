/*
 * Forwards a purchase decline, with its message and status, straight to
 * DealRepository.declinePurchase.
 */
package ru.zentevia.domain.usecase.deal

import ru.zentevia.domain.repositories.DealRepository

class DeclinePurchaseUseCase(private val dealRepository: DealRepository) {

    suspend operator fun invoke(id: Long, message: String, status: Int) = dealRepository.declinePurchase(id, message, status)
}
