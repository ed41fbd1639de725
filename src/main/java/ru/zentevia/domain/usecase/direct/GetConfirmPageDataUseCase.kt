/*
 * Gets the confirm page data for one user and one campaign by passing both ids to
 * DirectRepository.getConfirmPageData.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository
import ru.zentevia.domain.entity.direct.GetConfirmPageDataEntity

class GetConfirmPageDataUseCase(
    private val repository: DirectRepository
) {
    /**
     * Both ids are plain Int passed by position, so userId must stay first: swapping the two would
     * still compile.
     */
    suspend operator fun invoke(
        userId: Int,
        campaignId: Int,
    ): Result<GetConfirmPageDataEntity> = repository.getConfirmPageData(
        userId, campaignId
    )

}
