package ru.zentevia.fragment.advertising.contextual

/**
 * Holds the ctr text and view and click counts for campaigns and items.
 */
data class AdvertisingCampaignInfo(
        val ctr: String,
        val views: Int,
        val clicks: Int
)
