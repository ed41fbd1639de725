/*
 * Holds badge style whose defaults give a black text color, a white background and no gradient
 * colors.
 */
package ru.zentevia.common.model.workPage.badge

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName map to JSON keys equal to their own names.
 */
data class EntityBadgeData(
    val text: String = "",
    val color: String = "#000000",
    val background: String = "#ffffff",
    val icon: String? = "",
    @SerializedName("start_background_color")
    val startBackgroundColor: String? = null,
    @SerializedName("end_background_color")
    val endBackgroundColor: String? = null
):Serializable
