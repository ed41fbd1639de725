package ru.zentevia.data.fashionlooks.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Property names id and title differ from their annotation values look_id and look_name.
 */
data class LookItemResponse(
    @field:xr2(value = "look_id") val id: Long,
    @field:xr2(value = "image")   val image: String,
    @field:xr2(value = "look_name") val title: String,
)
