package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Three fields also list an alternate key. freePay is read from the key freeUp, and renaming the
 * property leaves that key unchanged.
 */
data class EntityPayLinkParamsResponse(
    @field:xr2(alternate = ["link"], value = "init_url")
    val initUrl: String? = null,
    @field:xr2(alternate = ["param"], value = "data_post")
    val dataPost: Map<String, Any>? = null,
    @field:xr2(alternate = ["redirectUrl"], value = "return_urls")
    val returnUrls: List<String>? = null,
    @field:xr2("payment_finished")
    val paymentFinished: Boolean = false,
    @field:xr2("bind_type")
    val bindType: Int? = null,
    @field:xr2("redirect_link")
    val redirectLink: String? = null,
    @field:xr2("freeUp")
    val freePay: Boolean = false
)
