/*
 * Gson model of the parameters for opening a payment link: start URL, POST data, return URLs and
 * completion flags.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

/**
 * The first three properties each accept two JSON keys through alternate, so responses using
 * "link", "param" or "redirectUrl" fill the same fields as the primary names.
 */
data class EntityPayLinkParamsResponse(
	@SerializedName(alternate = ["link"], value = "init_url")
	val initUrl: String? = null,
	@SerializedName(alternate = ["param"], value = "data_post")
	val dataPost: Map<String, Any>? = null,
	@SerializedName(alternate = ["redirectUrl"], value = "return_urls")
	val returnUrls: List<String>? = null,
	@SerializedName("payment_finished")
	val paymentFinished: Boolean = false,
	@SerializedName("bind_type")
	val bindType: Int? = null,
	@SerializedName("redirect_link")
	val redirectLink: String? = null,
	@SerializedName("freeUp")
	val freePay: Boolean = false
)
