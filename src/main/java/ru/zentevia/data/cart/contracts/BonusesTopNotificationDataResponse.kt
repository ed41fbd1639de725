package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only title is non-null; other fields are nullable but have no defaults.
 */
data class BonusesTopNotificationDataResponse(
    @AlternateKey("title") val title: String,
    @AlternateKey("description") val description: String?,
    @AlternateKey("image") val image: String?,
    @AlternateKey("background_color") val backgroundColor: String?
)
