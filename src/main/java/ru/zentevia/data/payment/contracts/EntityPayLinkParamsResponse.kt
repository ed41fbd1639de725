package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * initUrl, dataPost and returnUrls each name two keys, value and alternate. freePay is keyed
 * freeUp. Both Booleans default to false.
 */
data class EntityPayLinkParamsResponse(
	@AlternateKey(alternate = ["link"], value = "init_url")
	val initUrl: String? = null,
	@AlternateKey(alternate = ["param"], value = "data_post")
	val dataPost: Map<String, Any>? = null,
	@AlternateKey(alternate = ["redirectUrl"], value = "return_urls")
	val returnUrls: List<String>? = null,
	@AlternateKey("payment_finished")
	val paymentFinished: Boolean = false,
	@AlternateKey("bind_type")
	val bindType: Int? = null,
	@AlternateKey("redirect_link")
	val redirectLink: String? = null,
	@AlternateKey("freeUp")
	val freePay: Boolean = false
)
