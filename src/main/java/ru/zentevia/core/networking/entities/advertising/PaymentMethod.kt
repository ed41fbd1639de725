/*
 * One entry of ConfirmPaymentData's payment methods; JSON keys equal the property names.
 */
package ru.zentevia.core.networking.entities.advertising

data class PaymentMethod(
	val id: String,
	val name: String,
	val checked: Boolean
)
