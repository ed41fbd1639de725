package ru.zentevia.features.profile.logic

/**
 * Интерфейс для управления навигацией внутри экранов с подписками
 */
interface SubscriptionsCoordinator {
    /**
     * Метод для перехода на полноценный профиль для продолжения просмотра
     * */
    fun navigateToProfile(userId: Long)

    /**
     * Navigation to the magazine screen; unlike navigateToProfile it takes no id.
     */
    fun navigateToMagazine()

    /**
     * Переход к родительскому экрану
     * */
    fun navigateBack()
}
