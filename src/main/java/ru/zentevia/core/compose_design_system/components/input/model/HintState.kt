package ru.zentevia.core.compose_design_system.components.input.model

/**
 * Состояния подсказки текстового поля.
 */
enum class HintState {
    DEFAULT,
    ERROR,
    SUCCESS,
    WARNING
}
