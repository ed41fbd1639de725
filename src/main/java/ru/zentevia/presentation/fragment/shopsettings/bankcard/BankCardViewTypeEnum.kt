/*
 * Numeric ids for the three bank card row templates.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard

enum class BankCardViewTypeEnum(val id: Int) {
    BLACK_DOTS_TEMPLATE(id=1),
    CHECKED_ICON_TEMPLATE(id=2),
    CHECKBOX_TEMPLATE(id=3)
}
