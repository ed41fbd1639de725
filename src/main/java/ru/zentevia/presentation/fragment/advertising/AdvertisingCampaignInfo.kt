/*
 * Campaign statistics: ctr as text, and views and clicks as counts.
 */
package ru.zentevia.presentation.fragment.advertising

data class AdvertisingCampaignInfo(
    val ctr: String,
    val views: Int,
    val clicks: Int
)
