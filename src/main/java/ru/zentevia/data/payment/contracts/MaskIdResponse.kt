/*
 * Gson model pairing a mask with an id and color; action_params is typed Any, so it takes whatever
 * JSON shape arrives.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

data class MaskIdResponse(
    @SerializedName("mask") val mask: String,
    @SerializedName("id") val id: Int,
    @SerializedName("color") val color: String,
    @SerializedName("action_params") val actionParams : Any? = null
)
