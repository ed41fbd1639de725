/*
 * Maps a top notification about bonuses from JSON via Gson: a required title plus optional
 * description, image and background color.
 */
package ru.zentevia.core.networking.entities.cartBar

import com.google.gson.annotations.SerializedName

data class BonusesTopNotificationData(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("background_color")
    val backgroundColor: String?
)
