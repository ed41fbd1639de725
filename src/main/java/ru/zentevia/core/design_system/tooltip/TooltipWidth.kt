/*
 * Tooltip width modes; each holds a negative size that width returns unchanged.
 */
package ru.zentevia.core.design_system.tooltip

enum class TooltipWidth(val size: Int) {
    MATCH_PARENT(-2),
    HALF_SCREEN(-1);

    val width: Int get() = size
}
