/*
 * Groups a campaign's filter options into exclusive, collection and category lists.
 */
package ru.zentevia.data.direct.contracts

data class GetCampaignFiltersDataResponse(
    val exclusive: List<FilterItemResponse>,
    val collection: List<FilterItemResponse>,
    val category: List<FilterItemResponse>
)
