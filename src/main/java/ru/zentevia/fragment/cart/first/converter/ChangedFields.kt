/*
 * Names three changeable cart fields (city, delivery, payment), each carrying a lowercase string
 * id.
 */
package ru.zentevia.fragment.cart.first.converter

enum class ChangedFields(val id: String) {
    CITY("city"), DELIVERY("delivery"), PAYMENT("payment")
}
