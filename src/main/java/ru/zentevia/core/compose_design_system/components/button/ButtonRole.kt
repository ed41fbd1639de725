/*
 * Closed set of button roles: three stateless objects, plus Chameleon carrying caller-supplied
 * ButtonColors.
 */
package ru.zentevia.core.compose_design_system.components.button

import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors

sealed class ButtonRole {
    data object Accent : ButtonRole()
    data object Priority : ButtonRole()
    data object Secondary : ButtonRole()
    data class Chameleon(val color: ButtonColors) : ButtonRole()
}
