/*
 * Numeric ids 1 to 9 for the actions a custom dialog button can trigger.
 */
package ru.zentevia.core.utils.dialog.customdialog

enum class CustomDialogActionType(val id: Int) {
    CLOSE_DIALOG(1),
    OPEN_LINK(2),
    BUY_CLUB_CARD(3),
    CONNECT_SAFE_PURCHASE(4),
    CONNECT_BANK_CARD_WITH_PHONE(5),
    CONNECT_BANK_CARD_WITHOUT_PHONE(6),
    OPEN_TERMS(7),
    GO_TO_MARKET(8),
    GO_TO_FEED(9)
}
