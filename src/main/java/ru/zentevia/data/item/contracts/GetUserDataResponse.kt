package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * userId defaults to 0 when a Kotlin call omits the argument.
 */
data class GetUserDataResponse(
    @xr2("user_id")
    val userId: Long = 0
)
