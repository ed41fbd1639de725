/*
 * Lists the cart fields that can change, each paired with a lowercase string id.
 */
package ru.zentevia.presentation.fragment.cart.first.converter

enum class ChangedFields(val id: String) {
    CITY("city"),
    DELIVERY("delivery"),
    PAYMENT("payment")
}
