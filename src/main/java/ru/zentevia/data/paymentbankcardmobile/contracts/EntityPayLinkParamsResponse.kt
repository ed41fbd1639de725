/*
 * Gson-mapped parameters for opening a payment link: a start address, data to post, return
 * addresses, a finished flag, a bind type and a redirect link.
 */
package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName

/**
 * Three fields accept an alternate JSON key, so either name maps here, and if both are present
 * Gson keeps the one read last. Values inside dataPost are untyped, so JSON numbers arrive as
 * Double under default Gson settings.
 */
data class EntityPayLinkParamsResponse(
    @SerializedName(value = "init_url", alternate = ["link"])
    val initUrl: String? = null,

    @SerializedName(value = "data_post", alternate = ["param"])
    val dataPost: Map<String, Any>? = null,

    @SerializedName(value = "return_urls", alternate = ["redirectUrl"])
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
