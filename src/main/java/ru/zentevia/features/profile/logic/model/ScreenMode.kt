package ru.zentevia.features.profile.logic.model

/**
 * Whether the list is being viewed or subscriptions are being picked; only two modes.
 */
enum class ScreenMode {
    /**
     * Режим просмотра
     * */
    VIEW,

    /**
     * Режим выбора подписок
     * */
    SELECT
}
