/*
 * Passes order, paymentId and paymentToken positionally, in that order, to the payment
 * repository's finishPayment.
 */
package ru.zentevia.domain.usecase.payment

import unnamed.PaymentRepository

class FinishPaymentUseCase(
    private val paymentRepository: PaymentRepository
) {

    suspend operator fun invoke(
        order: String,
        paymentId: String,
        paymentToken: String
    ) = paymentRepository.finishPayment(order, paymentId, paymentToken)
}
