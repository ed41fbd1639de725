/*
 * Describes a popup's call-to-action button; every property has a default, so Kotlin callers can
 * omit any of them, and the button starts disabled.
 */
package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName

data class PopupButtonResponse(
    @SerializedName("enabled") val isEnabled: Boolean = false,
    @SerializedName("text") val text: String = "Перейти",
    @SerializedName("color") val color: String = "#F59500",
    @SerializedName("text_color") val textColor: String = "#FFFFFF"
)
