/*
 * Lets callers run the repository's payment check directly, passing all three nullable arguments
 * through unchanged.
 */
package ru.zentevia.domain.usecase.checkoutPayment

import unnamed.CheckoutPaymentRepository

class CheckPaymentUseCase(private val repository: CheckoutPaymentRepository) {

    suspend operator fun invoke(id: Long?, header: String?, token: String?) = repository.checkPayment(id, header, token)
}
