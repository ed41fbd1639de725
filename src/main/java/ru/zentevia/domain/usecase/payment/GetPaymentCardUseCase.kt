/*
 * Returns the payment repository's getPaymentCard result; the return type follows that call.
 */
package ru.zentevia.domain.usecase.payment

import unnamed.PaymentRepository

class GetPaymentCardUseCase(
    private val paymentRepository: PaymentRepository
) {
    suspend operator fun invoke() = paymentRepository.getPaymentCard()
}
