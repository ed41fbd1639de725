package ru.zentevia.core.networking.entities.cartBar

import java.io.Serializable

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Serializable, so instances can go through Java serialization; only the start and end background
 * colours may be null.
 */
data class BadgeData(
    @AlternateKey("text")
    var text : String,

    @AlternateKey("color")
    var color : String,

    @AlternateKey("background")
    var background : String,

    @AlternateKey("icon")
    var icon: String,

    @AlternateKey("start_background_color")
    var startBackgroundColor : String?,

    @AlternateKey("end_background_color")
    var endBackgroundColor : String?
) : Serializable
