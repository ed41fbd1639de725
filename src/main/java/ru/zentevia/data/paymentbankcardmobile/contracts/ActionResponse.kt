package ru.zentevia.data.paymentbankcardmobile.contracts

import unnamed.xr2

/**
 * The single id is non-nullable and has no default, so it must always be passed.
 */
data class ActionResponse(
    @xr2("id")
    val id: Int
)
