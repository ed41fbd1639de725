/*
 * Holds a badge's text, colors and icon, read by Gson from the JSON keys named in each
 * SerializedName annotation.
 */
package ru.zentevia.core.networking.entities.cartBar

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Implements Serializable so a whole badge can pass through Java serialization; only the two
 * gradient colors may be null.
 */
data class BadgeData(
    @SerializedName("text")
    var text : String,

    @SerializedName("color")
    var color : String,

    @SerializedName("background")
    var background : String,

    @SerializedName("icon")
    var icon: String,

    @SerializedName("start_background_color")
    var startBackgroundColor : String?,

    @SerializedName("end_background_color")
    var endBackgroundColor : String?
) : Serializable
