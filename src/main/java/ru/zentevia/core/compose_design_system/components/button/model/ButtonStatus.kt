/*
 * Button fill styles; toButtonStatus gives FILLED unless given exactly "transparent".
 */
package ru.zentevia.core.compose_design_system.components.button.model

enum class ButtonStatus {
    FILLED, TRANSPARENT
}
