/*
 * Bonus badge display data: text, icon, and Compose background and text colours.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import androidx.compose.ui.graphics.Color

data class BonusBadgeState(
    val title: String,
    val description: String,
    val icon: String,
    val backgroundColor: Color,
    val textColor: Color
)
