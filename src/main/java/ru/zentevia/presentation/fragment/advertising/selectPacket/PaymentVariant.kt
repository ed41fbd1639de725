/*
 * One selectable payment variant; all four fields, amount and cost included, are held as strings.
 */
package ru.zentevia.presentation.fragment.advertising.selectPacket

data class PaymentVariant(
    val id: String,
    val amount: String,
    val cost: String,
    val hint: String
)
