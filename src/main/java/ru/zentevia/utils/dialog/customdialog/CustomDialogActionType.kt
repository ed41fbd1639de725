package ru.zentevia.utils.dialog.customdialog

/**
 * Список доступных ID действий.
 *
 * @param id actionId, по нему идёт маппинг и выполняется действие.
 * */
enum class CustomDialogActionType(val id: Int) {
    /**
     * These ids are the keys in CustomDialogActionProvider, so changing a number changes which
     * action an incoming actionId runs.
     */
    CLOSE_DIALOG(1), // закрыть диалог
    OPEN_LINK(2), // открытие ссылки
    BUY_CLUB_CARD(3), // перехода на карту возможностей
    CONNECT_SAFE_PURCHASE(4), // переход к подключению безопасной покупки
    CONNECT_BANK_CARD_WITH_PHONE(5), // переход к привязки карты с телефоном
    CONNECT_BANK_CARD_WITHOUT_PHONE(6), // переход к привязки карты без телефона
    OPEN_TERMS(7), // открывает faq
    GO_TO_MARKET(8) // открывает маркет
}
