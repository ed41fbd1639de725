/*
 * Holds one selectable payment method with its string id, label and checked state.
 */
package ru.zentevia.fragment.advertising.contextual.confirmpayment

data class PaymentMethod(
    var id: String,
    var name: String,
    var checked: Boolean
)
