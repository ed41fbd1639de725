/*
 * Bundles a campaign's optional prompt and data with two non-null sort filter lists and a sort
 * order string.
 */
package ru.zentevia.domain.entity.direct

data class GetCampaignInfoDataEntity(
    val topPromptData: CampaignViewTopPromptEntity?,
    val campaignData: AdvertisingCampaignEntity?,
    val sortTimeFilters: List<SortFilterEntity>,
    val sortTypeFilters: List<SortFilterEntity>,
    val sortOrder: String
)
