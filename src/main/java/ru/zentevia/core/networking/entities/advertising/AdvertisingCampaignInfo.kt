/*
 * Campaign statistics: ctr as a string, views and clicks as counts.
 */
package ru.zentevia.core.networking.entities.advertising

data class AdvertisingCampaignInfo(
    val ctr: String,
    val views: Int,
    val clicks: Int
)
