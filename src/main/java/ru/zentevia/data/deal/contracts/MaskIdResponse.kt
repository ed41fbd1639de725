/*
 * Pairs a mask with an id and a color, plus optional untyped action parameters.
 */
package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName

data class MaskIdResponse(
    @SerializedName("mask") val mask: String,
    @SerializedName("id") val id: Int,
    @SerializedName("color") val color: String,
    @SerializedName("action_params") val actionParams: Any? = null
)
