package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The default keeps the button disabled. Colors are six-digit hex strings with a leading #.
 */
data class PopupButtonResponse(
    @AlternateKey("enabled") val isEnabled: Boolean = false,
    @AlternateKey("text") val text: String = "Перейти",
    @AlternateKey("color") val color: String = "#F59500",
    @AlternateKey("text_color") val textColor: String = "#FFFFFF"
)
