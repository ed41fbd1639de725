package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * actionParams has no fixed type and defaults to null when absent; mask, id and color are
 * required.
 */
data class MaskIdResponse(
    @AlternateKey("mask")
    val mask: String,
    @AlternateKey("id")
    val id: Int,
    @AlternateKey("color")
    val color: String,
    @AlternateKey("action_params")
    val actionParams: Any? = null
)
