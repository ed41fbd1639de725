/*
 * Asks the payment repository to remove the recurrent payment and returns whatever it yields.
 */
package ru.zentevia.domain.usecase.payment

import javax.inject.Inject
import unnamed.PaymentRepository

class RemoveRecurrentPaymentUseCase @Inject constructor(private val repository: PaymentRepository) {
    suspend operator fun invoke() = repository.removeRecurrentPayment()
}
