package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * The single id is non-nullable and has no default, so it must always be passed.
 */
data class ActionResponse(
    @xr2("id")
    val id: Int
)
