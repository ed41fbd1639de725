/*
 * Sends a deal status update to DealRepositoryImpl, passing dealId, status, code and extra through
 * unchanged.
 */
package ru.zentevia.domain.usecase.deal

import ru.zentevia.data.deal.repository.DealRepositoryImpl
import ru.zentevia.domain.repositories.DealRepository

class UpdateStatusUseCase constructor(private val dealRepository: DealRepository){
    /**
     * status and extra default to null, so callers may pass only dealId and code.
     */
    suspend operator fun invoke(dealId:Long,status:String?=null,code: Int, extra: Long?= null) = (dealRepository as DealRepositoryImpl).updateStatus(dealId,status,code,extra)
}
