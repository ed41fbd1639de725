package ru.zentevia.features.profile.logic.model

/**
 * Тип экрана
 * */
enum class ScreenType(val type: Int) {
    /**
     * Список подписчиков
     * */
    SUBSCRIBERS(0),

    /**
     * Список подписок
     * */
    SUBSCRIPTIONS(1)
}
