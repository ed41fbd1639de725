/*
 * Gson model of payment link parameters: an initial URL, POST data map, return URLs, a finished
 * flag, bind type, redirect link and freePay flag.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

/**
 * Alternate names let the keys link, param and redirectUrl fill the same fields, and freePay reads
 * the freeUp key.
 */
data class EntityPayLinkParamsResponse(
    @field:SerializedName(alternate = ["link"], value = "init_url")
    val initUrl: String? = null,
    @field:SerializedName(alternate = ["param"], value = "data_post")
    val dataPost: Map<String, Any>? = null,
    @field:SerializedName(alternate = ["redirectUrl"], value = "return_urls")
    val returnUrls: List<String>? = null,
    @field:SerializedName("payment_finished")
    val paymentFinished: Boolean = false,
    @field:SerializedName("bind_type")
    val bindType: Int? = null,
    @field:SerializedName("redirect_link")
    val redirectLink: String? = null,
    @field:SerializedName("freeUp")
    val freePay: Boolean = false
)
