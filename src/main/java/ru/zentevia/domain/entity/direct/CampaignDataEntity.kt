/*
 * Pairs an optional campaign with an optional color string for its views circle.
 */
package ru.zentevia.domain.entity.direct

data class CampaignDataEntity(
    val data: AdvertisingCampaignEntity?,
    val viewsCircleColor: String?
)
