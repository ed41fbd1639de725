/*
 * Holds badge style mapped from JSON by Gson. Text, color and background are non-null parameters,
 * while the bonus-payment text, icon, hint and gradient start and end colors are nullable and
 * default to null.
 */
package ru.zentevia.common.model.workPage.badge

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BonusBadgeData(
    /** Текст */
    @SerializedName("text")
    val text: String,
    @SerializedName("text_can_be_paid_with_bonuses")
    val textCanBePaidWithBonuses: String? = null,
    @SerializedName("color")
    val color: String,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("background")
    val background:String,
    @SerializedName("hint")
    val hint: String? = null,
    @SerializedName("start_background_color")
    val startBackgroundColor: String? = null,
    @SerializedName("end_background_color")
    val endBackgroundColor: String? = null,
): Serializable
