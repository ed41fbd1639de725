package ru.zentevia.domain.deal

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.deal.repository.DealRepositoryImpl

class FinishPurchaseUseCase(private val repository: DealRepositoryImpl) {
    suspend operator fun invoke(
        id: Long,
        status: Int,
    ): Result<EntityDefaultData> {
        // Forwards id and status unchanged; status is a raw Int, unchecked here.
        return repository.finishPurchase(id, status)
    }
}
