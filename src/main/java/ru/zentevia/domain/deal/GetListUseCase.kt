package ru.zentevia.domain.deal

import ru.zentevia.data.deal.contracts.DealsDataResponse
import ru.zentevia.data.deal.repository.DealRepositoryImpl

class GetListUseCase(private val repository: DealRepositoryImpl) {
    suspend operator fun invoke(
        filterStatus: String?,
        dealType: Int,
        from: Int,
        perpage: Int,
        deviceToken: String?,
    ): Result<DealsDataResponse> {
        // Paging values and the nullable filter and token reach the repository unchecked.
        return repository.getList(filterStatus, dealType, from, perpage, deviceToken)
    }
}
