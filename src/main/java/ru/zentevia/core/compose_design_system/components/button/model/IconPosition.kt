/*
 * Icon placements; toIconPosition returns NO for null or unmatched strings.
 */
package ru.zentevia.core.compose_design_system.components.button.model

enum class IconPosition {
    LEFT,
    RIGHT,
    NO
}
