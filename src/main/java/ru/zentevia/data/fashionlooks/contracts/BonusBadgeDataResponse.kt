/*
 * Maps a bonus badge from JSON. Text, color and background are required, while the bonus-payment
 * text, icon, hint and gradient colors may be absent.
 */
package ru.zentevia.data.fashionlooks.contracts

import com.google.gson.annotations.SerializedName

/**
 * SerializedName targets the backing field because Gson reads and writes fields, not Kotlin
 * properties.
 */
data class BonusBadgeDataResponse(
    @field:SerializedName(value = "text")             val text: String,
    @field:SerializedName(value = "text_can_be_paid_with_bonuses") val textCanBePaidWithBonuses: String? = null,
    @field:SerializedName(value = "color")            val color: String,
    @field:SerializedName(value = "icon")             val icon: String? = null,
    @field:SerializedName(value = "background")       val background: String,
    @field:SerializedName(value = "hint")             val hint: String? = null,
    @field:SerializedName(value = "start_background_color") val startBackgroundColor: String? = null,
    @field:SerializedName(value = "end_background_color") val endBackgroundColor: String? = null,
)
