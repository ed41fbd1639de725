package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * The id has no default, so every instance must be given one.
 */
data class ActionResponse(
    @xr2("id")
    val id: Int
)
