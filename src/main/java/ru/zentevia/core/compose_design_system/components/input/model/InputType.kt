package ru.zentevia.core.compose_design_system.components.input.model

/**
 * Тип ввода текстового поля.
 */
enum class InputType {
    TEXT,
    PHONE_NUMBER,
    DATE,
    PASSWORD
}
