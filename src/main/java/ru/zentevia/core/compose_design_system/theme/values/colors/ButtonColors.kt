/*
 * Bundles the five colours of a button and gives them value equality, hashing and a readable
 * toString, all written out by hand. It also maps them onto Material 3 ButtonColors so the
 * design-system palette can be used with those button composables.
 */
package ru.zentevia.core.compose_design_system.theme.values.colors

import androidx.compose.ui.graphics.Color

class ButtonColors(
    backgroundColor: Color,
    contentColor: Color,
    pressedColor: Color,
    disabledBackgroundColor: Color,
    disabledContentColor: Color
) {
    val backgroundColor: Color = backgroundColor
    val contentColor: Color = contentColor
    val pressedColor: Color = pressedColor
    val disabledBackgroundColor: Color = disabledBackgroundColor
    val disabledContentColor: Color = disabledContentColor

    /**
     * Two instances are equal exactly when all five colours match. The identity check lets a
     * comparison with itself skip the field checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonColors) return false

        if (backgroundColor != other.backgroundColor) return false
        if (contentColor != other.contentColor) return false
        if (pressedColor != other.pressedColor) return false
        if (disabledBackgroundColor != other.disabledBackgroundColor) return false
        if (disabledContentColor != other.disabledContentColor) return false

        return true
    }

    /**
     * Folds the five hashes with the multiplier 31 over the same fields equals compares, so equal
     * instances hash alike. For example, field hashes 1, 2, 3, 4, 5 give 33, then 1026, then
     * 31810, and finally 986115. Larger real values simply wrap around in Int.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + pressedColor.hashCode()
        result = 31 * result + disabledBackgroundColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonColors(backgroundColor=$backgroundColor, contentColor=$contentColor, pressedColor=$pressedColor, " +
                "disabledBackgroundColor=$disabledBackgroundColor, disabledContentColor=$disabledContentColor)"
    }
}

/** The same colours as Material 3 button colours; the pressed colour has no slot there. */
fun ButtonColors.toComposableButtonColors(): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonColors(
        containerColor = backgroundColor,
        contentColor = contentColor,
        disabledContainerColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor
    )
