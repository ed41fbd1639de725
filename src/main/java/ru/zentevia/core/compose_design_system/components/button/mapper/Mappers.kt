/*
 * Maps nullable strings to button size, status, icon position and role. Matching is exact and
 * case-sensitive, and null or any unmatched string falls back to a default value rather than
 * failing.
 */
package ru.zentevia.core.compose_design_system.components.button.mapper

import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition

/**
 * For example, "s" or null both give M.
 */
fun String?.toButtonSize(): ButtonSize {
    return when(this) {
        "S" -> ButtonSize.S
        "L" -> ButtonSize.L
        else -> ButtonSize.M
    }
}

fun String?.toButtonStatus(): ButtonStatus {
    return when(this) {
        "transparent" -> ButtonStatus.TRANSPARENT
        else -> ButtonStatus.FILLED
    }
}

fun String?.toIconPosition(): IconPosition {
    return when(this) {
        "left" -> IconPosition.LEFT
        "right" -> IconPosition.RIGHT
        else -> IconPosition.NO
    }
}

/**
 * Never produces Chameleon; null, unknown input and "accent" all yield Accent.
 */
fun String?.toButtonRole(): ButtonRole {
    return when(this) {
        "accent" -> ButtonRole.Accent
        "priority" -> ButtonRole.Priority
        "secondary" -> ButtonRole.Secondary
        else -> ButtonRole.Accent
    }
}
