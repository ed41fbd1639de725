package ru.zentevia.common.model.workPage.badge

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only text, color and background are required. Every other field is nullable and stays null
 * unless supplied. Colors remain unparsed strings.
 */
data class BonusBadgeData(
    /** Текст */
    @AlternateKey("text")
    val text: String,
    @AlternateKey("text_can_be_paid_with_bonuses")
    val textCanBePaidWithBonuses: String? = null,
    @AlternateKey("color")
    val color: String,
    @AlternateKey("icon")
    val icon: String? = null,
    @AlternateKey("background")
    val background:String,
    @AlternateKey("hint")
    val hint: String? = null,
    @AlternateKey("start_background_color")
    val startBackgroundColor: String? = null,
    @AlternateKey("end_background_color")
    val endBackgroundColor: String? = null,
): Serializable
