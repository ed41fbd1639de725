package ru.zentevia.data.mycircle.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * response is a non-null Int, so this type has no null value for it.
 */
data class AddFollowerDataResponse(
    @xr2("responce")
    val response: Int
)
