/*
 * Three button sizes; toButtonSize maps null or unknown strings to M.
 */
package ru.zentevia.core.compose_design_system.components.button.model

enum class ButtonSize {
    S, M, L
}
