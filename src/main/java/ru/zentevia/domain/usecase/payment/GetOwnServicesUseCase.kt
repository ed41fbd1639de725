/*
 * Delegates to the payment repository's getOwnServices and returns its result unchanged.
 */
package ru.zentevia.domain.usecase.payment

import unnamed.PaymentRepository

class GetOwnServicesUseCase(
    private val paymentRepository: PaymentRepository
) {

    suspend operator fun invoke() = paymentRepository.getOwnServices()
}
