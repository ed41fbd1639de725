package ru.zentevia.core.networking.entities.advertising

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * packCost and quantity stay Strings, so any arithmetic on them needs parsing first;
 * paymentMethods may be empty.
 */
data class ConfirmPaymentData(
	@AlternateKey("pack_name")
	val packName: String,
	@AlternateKey("pack_id")
	val packId: Int,
	@AlternateKey("pack_cost")
	val packCost: String,
	@AlternateKey("pack_quantity")
	val quantity: String,
	@AlternateKey("payment_methods")
	val paymentMethods: List<PaymentMethod>,
	@AlternateKey("autopayment_enabled")
	val autopaymentEnabled: Boolean,
	@AlternateKey("save_card_enabled")
	val saveCardEnabled: Boolean
	)
