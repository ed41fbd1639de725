/*
 * Gson-mapped bonus badge: text, color and background, plus optional icon, hint,
 * payable-with-bonuses text and gradient colors.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only text, color and background lack a null default when built in code.
 */
data class BonusBadgeDataResponse(
    @SerializedName("text") val text: String,
    @SerializedName("text_can_be_paid_with_bonuses") val textCanBePaidWithBonuses: String? = null,
    @SerializedName("color") val color: String,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("background") val background: String,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("start_background_color") val startBackgroundColor: String? = null,
    @SerializedName("end_background_color") val endBackgroundColor: String? = null
)
