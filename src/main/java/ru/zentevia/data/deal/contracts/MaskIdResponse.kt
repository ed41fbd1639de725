package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * actionParams is untyped (Any?) and defaults to null when absent.
 */
data class MaskIdResponse(
    @xr2("mask") val mask: String,
    @xr2("id") val id: Int,
    @xr2("color") val color: String,
    @xr2("action_params") val actionParams: Any? = null
)
