/*
 * Describes a bonus badge read by Gson from JSON keys named in each annotation. The text, color
 * and background are required. The bonus-payment text, icon, hint and the two gradient colors are
 * optional and may be null.
 */
package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName

data class BonusBadgeDataResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("text_can_be_paid_with_bonuses")
    val textCanBePaidWithBonuses: String? = null,
    @SerializedName("color")
    val color: String,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("background")
    val background: String,
    @SerializedName("hint")
    val hint: String? = null,
    @SerializedName("start_background_color")
    val startBackgroundColor: String? = null,
    @SerializedName("end_background_color")
    val endBackgroundColor: String? = null
)
