/*
 * Holds the title, body text and two button labels of a discount dialog, read by Gson.
 */
package ru.zentevia.core.networking.entities.cart.firststep.Data

import com.google.gson.annotations.SerializedName

/**
 * Property names keep the snake_case keys as written.
 */
data class DiscountModalWindowData(
    @SerializedName("text") var text: String,
    @SerializedName("title") var title: String,
    @SerializedName("available_button") var available_button: String,
    @SerializedName("canceled_button") var canceled_button: String,
)
