/*
 * Gives each uplist action type a fixed integer id, numbered 1 through 6.
 */
package ru.zentevia.presentation.fragment.uplist

/**
 * Тип действия фрагмента поднятий
 */
enum class UplistFragmentActionType(val id: Int) {
    SHOW_ITEM_PREVIEW(1),
    SHOW_LICENSE_AGREEMENT(2),
    GOTO_PAYMENT(3),
    OPEN_CLUB_CARDS_PAGE(4),
    FREE_UP(5),
    SHOW_RULES(6)
}
