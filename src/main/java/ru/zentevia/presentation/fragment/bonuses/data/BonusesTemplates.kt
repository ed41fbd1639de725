/*
 * Gives each bonuses template kind a fixed integer id, starting at 1 rather than 0.
 */
package ru.zentevia.presentation.fragment.bonuses.data

/**
 * Возможные шаблоны бонусов
 */
enum class BonusesTemplates(val id: Int) {
    TEMPLATE_DEFAULT_TEXT_VIEW(1),
    TEMPLATE_DOUBLE_TEXT_VIEW(2),
    TEMPLATE_TEXT_WITH_LEFT_IMAGE_VIEW(3),
    TEMPLATE_LIST_WITH_DOTS_TEXT(4),
    TEMPLATE_OPERATIONS_HISTORY(5)
}
