package ru.zentevia.core.networking.entities.cartBar

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Texts of the discount modal window. Its fields are var, unlike the val fields of the sibling
 * entities.
 */
data class DiscountModalWindowData(
    @AlternateKey("text")
    var text: String,

    @AlternateKey("title")
    var title: String,

    @AlternateKey("available_button")
    var availableButton: String,

    @AlternateKey("canceled_button")
    var canceledButton: String,
)
