/*
 * Holds four string fields that Gson reads from the JSON keys text, title, available_button and
 * canceled_button.
 */
package ru.zentevia.core.networking.entities.cartBar

import com.google.gson.annotations.SerializedName

data class DiscountModalWindowData(
    @SerializedName("text")
    var text: String,

    @SerializedName("title")
    var title: String,

    @SerializedName("available_button")
    var availableButton: String,

    @SerializedName("canceled_button")
    var canceledButton: String,
)
