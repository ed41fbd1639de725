package ru.zentevia.fragment.uplist

/**
 * The id, not the ordinal, is the key findAction looks up.
 */
enum class UplistFragmentActionType(val id: Int) {
    SHOW_ITEM_PREVIEW(1), // Открыть превью изделия
    SHOW_LICENSE_AGREEMENT(2), // Открыть пользовательское соглашение
    GOTO_PAYMENT(3), // Перейти к оплате услуг
    OPEN_CLUB_CARDS_PAGE(4), // Открыть обзорную страницу клубных карт
    FREE_UP(5)
}
