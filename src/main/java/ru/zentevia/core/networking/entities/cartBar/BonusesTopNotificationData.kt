package ru.zentevia.core.networking.entities.cartBar

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only the title is required; description, image and background colour may be missing.
 */
data class BonusesTopNotificationData(
    @AlternateKey("title")
    val title: String,

    @AlternateKey("description")
    val description: String?,

    @AlternateKey("image")
    val image: String?,

    @AlternateKey("background_color")
    val backgroundColor: String?
)
