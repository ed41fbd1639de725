/*
 * Payment option with an id, a display name and a mutable selection flag.
 */
package ru.zentevia.presentation.fragment.advertising.confirmPayment

data class PaymentMethod(
    var id: String,
    var name: String,
    var checked: Boolean
)
