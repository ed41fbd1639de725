/*
 * Lists three cart confirmation kinds as plain constants, with no data or behavior.
 */
package ru.zentevia.fragment.cart.third

enum class CartConfirmationType {
    PAY_PAL,
    REGULAR,
    BOXBERRY
}
