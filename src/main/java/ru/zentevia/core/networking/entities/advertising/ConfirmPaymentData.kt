/*
 * Describes a pack to confirm, its payment options, and flags for autopayment and card saving.
 */
package ru.zentevia.core.networking.entities.advertising

import com.google.gson.annotations.SerializedName

/**
 * Cost and quantity arrive as strings, packId as Int; each key is mapped to snake_case.
 */
data class ConfirmPaymentData(
	@SerializedName("pack_name")
	val packName: String,
	@SerializedName("pack_id")
	val packId: Int,
	@SerializedName("pack_cost")
	val packCost: String,
	@SerializedName("pack_quantity")
	val quantity: String,
	@SerializedName("payment_methods")
	val paymentMethods: List<PaymentMethod>,
	@SerializedName("autopayment_enabled")
	val autopaymentEnabled: Boolean,
	@SerializedName("save_card_enabled")
	val saveCardEnabled: Boolean
	)
