/*
 * Gson model of a bonus badge: text, color and background are declared non-null, while the
 * bonus-payment text, icon, hint and start and end background colors are nullable.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

/**
 * Kotlin defaults apply only when the class is built in code, and Gson matches each field by its
 * serialized name.
 */
data class BonusBadgeDataResponse(
    @field:SerializedName("text")
    val text: String,
    @field:SerializedName("text_can_be_paid_with_bonuses")
    val textCanBePaidWithBonuses: String? = null,
    @field:SerializedName("color")
    val color: String,
    @field:SerializedName("icon")
    val icon: String? = null,
    @field:SerializedName("background")
    val background: String,
    @field:SerializedName("hint")
    val hint: String? = null,
    @field:SerializedName("start_background_color")
    val startBackgroundColor: String? = null,
    @field:SerializedName("end_background_color")
    val endBackgroundColor: String? = null
)
