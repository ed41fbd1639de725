/*
 * Gson model whose result string stays null when the reply omits it.
 */
package ru.zentevia.data.registration.conracts

import com.google.gson.annotations.SerializedName

data class CheckSellerJewelryINNDataResponse(
    @SerializedName("result")
    val result: String? = null,
)
