package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * The first three fields also take an alternate key name, for example link for init_url. The
 * freeUp key maps to freePay.
 */
data class EntityPayLinkParamsResponse(
    @xr2(value = "init_url", alternate = ["link"])
    val initUrl: String? = null,

    @xr2(value = "data_post", alternate = ["param"])
    val dataPost: Map<String, Any>? = null,

    @xr2(value = "return_urls", alternate = ["redirectUrl"])
    val returnUrls: List<String>? = null,

    @xr2("payment_finished")
    val paymentFinished: Boolean = false,

    @xr2("bind_type")
    val bindType: Int? = null,

    @xr2("redirect_link")
    val redirectLink: String? = null,

    @xr2("freeUp")
    val freePay: Boolean = false
)
