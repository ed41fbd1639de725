/*
 * Defines a closed set of button roles: three fixed variants and one carrying its own
 * ButtonColors.
 */
package ru.zentevia.core.compose_design_system.components.button.model

import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors

sealed class ButtonRole {
    data object Priority : ButtonRole()
    data object Secondary : ButtonRole()
    data object Accent : ButtonRole()
    data class Chameleon(val color: ButtonColors) : ButtonRole()
}
