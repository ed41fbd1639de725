/*
 * Holds a notification payload that Gson fills from the snake_case JSON keys; only title is
 * declared non-null.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

data class BonusesTopNotificationDataResponse(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("background_color") val backgroundColor: String?
)
