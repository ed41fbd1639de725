/*
 * Immutable holder for one advertising campaign's data, with its nested items and info.
 */
package ru.zentevia.domain.entity.direct

/**
 * Only info is non-null, so readers must null-check every other field.
 */
data class AdvertisingCampaignEntity (
    val  id: Int?,
    val  name: String?,
    val  state: String?,
    val  startDate: String?,
    val  availableMenuActions: List<Int>?,
    val  availableCampaignAction: Int?,
    val  items: List<AdvertisingCampaignItemEntity>?,
    val  info: AdvertisingCampaignInfoEntity,
    val  campaignWasBeforePayed: Boolean?,
)
