package ru.zentevia.features.basket.logic.common.model

/**
 * Различает состояния блока Мои Бонусы
 */
sealed interface LoyaltyBlockType {
    /**
     * Пользователь не зарегистрирован но способен ввести e-mail
     */
    object EnterEmail : LoyaltyBlockType

    /**
     * Пользователь не авторизован, но можно ввести данные
     */
    data class Visitor(val bonus: Int) : LoyaltyBlockType

    /**
     * Авторизованный пользователь без доступных бонусов
     */
    object NoBonus : LoyaltyBlockType

    /**
     * Пользователь имеет доступные бонусы
     */
    data class AvailableBonus(val bonus: String) : LoyaltyBlockType

    /**
     * Пользователь уже ввел данные, но может их изменить
     */
    data class EnterBonuses(
        val availableBonus: String,
        val enteredBonus: String?,
        val confirmedBonus: String?,
        val isButtonEnabled: Boolean = true
    ) : LoyaltyBlockType
}
