/*
 * Gson model for one mask entry: a mask string, an integer id, a color string, and untyped
 * optional action_params that is null when omitted.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName

data class MaskIdResponse(
    @SerializedName("mask")
    val mask: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("color")
    val color: String,
    @SerializedName("action_params")
    val actionParams: Any? = null
)
