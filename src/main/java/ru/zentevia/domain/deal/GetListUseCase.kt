package ru.zentevia.domain.deal

import ru.zentevia.data.deal.repository.DealRepositoryImpl
import ru.zentevia.domain.entity.deal.DealsEntity

class GetListUseCase(private val repository: DealRepositoryImpl) {
    suspend operator fun invoke(
        filterStatus: String?,
        dealType: Int,
        from: Int,
        perpage: Int,
        deviceToken: String?,
    ): Result<DealsEntity> {
        // Paging values and the nullable filter and token reach the repository unchecked.
        // The repository hands its arguments to deals/getList as filter_status, type_of_deal, from,
        // perpage, type (none here) and device_token.
        return repository.getList(filterStatus.orEmpty(), dealType, from, perpage, "", deviceToken)
    }
}
