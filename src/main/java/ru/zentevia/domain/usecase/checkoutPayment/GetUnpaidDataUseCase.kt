/*
 * Invoking it fetches unpaid data from the repository, forwarding a possibly null orderId
 * unchanged.
 */
package ru.zentevia.domain.usecase.checkoutPayment

import unnamed.CheckoutPaymentRepository

class GetUnpaidDataUseCase(private val repository: CheckoutPaymentRepository) {

    suspend operator fun invoke(orderId: String?) = repository.getUnpaidData(orderId)
}
