package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only actionParams is optional, and it is typed Any, so callers must cast it.
 */
data class MaskIdResponse(
    @AlternateKey("mask") val mask: String,
    @AlternateKey("id") val id: Int,
    @AlternateKey("color") val color: String,
    @AlternateKey("action_params") val actionParams : Any? = null
)
