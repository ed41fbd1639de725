package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Both fields are nullable with null defaults, so an instance can be built with no arguments.
 */
data class ButtonSaleFasterResponse(
    @xr2("text") val text: String? = null,
    @xr2("color") val color: String? = null
)
