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
)
