package ru.zentevia.features.basket.logic.secondStep.models

import androidx.compose.ui.graphics.Color

/**
 * Display-only data. backgroundColor is a Compose Color, which ties this model to compose-ui.
 */
data class InfoPromotionUI (
    val text: String,
    val secondaryText: String,
    val image: String,
    val backgroundColor: Color,
    val imageRounded: Boolean
) {
    companion object {
        /** For Java callers, which cannot pass a Color: backgroundColor is its packed value. */
        @JvmStatic
        fun create(text: String, secondaryText: String, image: String, backgroundColor: Long, imageRounded: Boolean) =
            InfoPromotionUI(text, secondaryText, image, Color(backgroundColor.toULong()), imageRounded)
    }
}
