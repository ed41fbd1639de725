/*
 * Passes a payment id to the payment repository's return call and returns its result unchanged.
 */
package ru.zentevia.domain.usecase.payment

import javax.inject.Inject
import unnamed.PaymentRepository

class ReturnPaymentUseCase @Inject constructor(private val repository: PaymentRepository) {
    suspend operator fun invoke(paymentId: String) = repository.returnPayment(paymentId)
}
