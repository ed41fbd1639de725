/*
 * Fetches the payment status from the deal repository; any implementation other than
 * DealRepositoryImpl makes the cast throw ClassCastException.
 */
package ru.zentevia.domain.usecase.deal

import ru.zentevia.data.deal.repository.DealRepositoryImpl
import ru.zentevia.domain.repositories.DealRepository

class GetPaymentStatusUseCase (private val dealRepository: DealRepository){
    suspend operator fun invoke() = (dealRepository as DealRepositoryImpl).getPaymentStatus()
}
