/*
 * Hands amount and orderId, both as strings, to CommonRepository.getPaymentInfo without parsing or
 * validating them.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetPaymentInfoUseCase(private val repository: CommonRepository) {

    suspend operator fun invoke(amount: String, orderId: String) = repository.getPaymentInfo(amount, orderId)
}
