/*
 * Top notification for cart bonuses, where title is non-null while description, image and
 * background_color may be null.
 */
package ru.zentevia.core.networking.entities.cart.calculate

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
