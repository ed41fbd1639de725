/*
 * Holds the text, colors and icon read from the badge object. It implements Serializable, so Java
 * serialization can write it.
 */
package ru.zentevia.core.networking.entities.cart.firststep.Data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the two gradient colors are nullable, so the server may omit them.
 */
data class BadgeData(
    @SerializedName("text") var text: String,
    @SerializedName("color") var color: String,
    @SerializedName("background") var background: String,
    @SerializedName("icon") var icon: String,
    @SerializedName("start_background_color") var startBackgroundColor: String?,
    @SerializedName("end_background_color") var endBackgroundColor: String?,
): Serializable
