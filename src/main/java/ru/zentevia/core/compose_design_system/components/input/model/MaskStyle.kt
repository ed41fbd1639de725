/*
 * Groups four colors for masked input: placeholder, text before and after the cursor, and
 * disabled.
 */
package ru.zentevia.core.compose_design_system.components.input.model

import androidx.compose.ui.graphics.Color

data class MaskStyle(
    val placeholderColor: Color,
    val beforeCursorColor: Color,
    val afterCursorColor: Color,
    val disabledColor: Color,
) {
    companion object {}
}
