/*
 * Carries a ctr kept as a string alongside integer view and click counts.
 */
package ru.zentevia.data.direct.contracts

data class AdvertisingCampaignInfoResponse(
    val ctr: String,
    val views: Int,
    val clicks: Int
)
