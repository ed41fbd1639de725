/*
 * Searches for items for a campaign by forwarding the campaign id and optional filters to
 * DirectRepository.searchItemsForCampaign.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository
import ru.zentevia.domain.entity.direct.SearchItemsForCampaignDataEntity

class SearchItemsForCampaignUseCase (
    private val repository: DirectRepository
) {
    /**
     * Every filter is nullable and passed on untouched, so the repository decides what null means;
     * minPrice and maxPrice are both Int?, so keep the argument order aligned.
     */
    suspend operator fun invoke(
        campaignId: Int,
        categoryId: Int?,
        subcategoryId: Int?,
        minPrice: Int?,
        maxPrice: Int?,
        queryString: String?
    ): Result<SearchItemsForCampaignDataEntity> = repository.searchItemsForCampaign(
        campaignId,
        categoryId,
        subcategoryId,
        minPrice,
        maxPrice,
        queryString
    )
}
