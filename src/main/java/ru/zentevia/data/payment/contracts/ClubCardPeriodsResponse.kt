/*
 * Gson model of one purchasable club-card period, with its service id, period name and price
 * fields.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson leaves these
 * defaults in place for keys missing from the JSON.
 */
data class ClubCardPeriodsResponse(
	@SerializedName("service_id") val sid: Int = 0,
	val period: Int = 0,
	@SerializedName("period_name") val name: String? = null,
	val price: Int = 0,
	val group: Int = 0,
	val quantity: Int = 0,
	@SerializedName("full_price") val fullPrice: String? = null,
	@SerializedName("old_price") val oldPrice: String = "",
	@SerializedName("discount") val discountPrice: String = "",
	@SerializedName("is_one_rub_tariff") val isOneRoubleTariff: Boolean = false,
	@SerializedName("dt_next_payment") val dtNextPayment: String? = ""
)
