package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Unlike BadgeDataResponse, text, color and background have no defaults, so they must always be
 * supplied.
 */
data class BonusBadgeDataResponse(
    @AlternateKey("text")
    val text: String,
    @AlternateKey("text_can_be_paid_with_bonuses")
    val textCanBePaidWithBonuses: String? = null,
    @AlternateKey("color")
    val color: String,
    @AlternateKey("icon")
    val icon: String? = null,
    @AlternateKey("background")
    val background: String,
    @AlternateKey("hint")
    val hint: String? = null,
    @AlternateKey("start_background_color")
    val startBackgroundColor: String? = null,
    @AlternateKey("end_background_color")
    val endBackgroundColor: String? = null
)
