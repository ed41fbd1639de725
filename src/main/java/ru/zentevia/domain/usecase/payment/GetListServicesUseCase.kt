/*
 * Returns whatever the payment repository's getListServices yields, with no extra processing.
 */
package ru.zentevia.domain.usecase.payment

import unnamed.PaymentRepository

class GetListServicesUseCase(
    private val paymentRepository: PaymentRepository
) {
    suspend operator fun invoke() = paymentRepository.getListServices()
}
