/*
 * Enumerates the three kinds of cart confirmation as constants.
 */
package ru.zentevia.presentation.fragment.cart.third

enum class CartConfirmationType {
    PAY_PAL,
    REGULAR,
    BOXBERRY,
}
