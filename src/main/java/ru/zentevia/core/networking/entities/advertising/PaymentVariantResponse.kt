/*
 * Amount and cost stay strings, so any numeric parsing falls to callers.
 */
package ru.zentevia.core.networking.entities.advertising

data class PaymentVariantResponse(
	val id: String,
	val amount: String,
	val cost: String,
	val hint: String
)
