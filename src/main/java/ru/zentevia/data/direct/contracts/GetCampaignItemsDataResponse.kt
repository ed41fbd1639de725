/*
 * Pairs a campaign's item list with its info block in one payload.
 */
package ru.zentevia.data.direct.contracts

data class GetCampaignItemsDataResponse(
    val items: List<AdvertisingCampaignItemResponse>,
    val info: AdvertisingCampaignInfoResponse
)
