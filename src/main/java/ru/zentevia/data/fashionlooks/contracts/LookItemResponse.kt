/*
 * Maps one look entry, renaming the JSON keys look_id and look_name to id and title.
 */
package ru.zentevia.data.fashionlooks.contracts

import com.google.gson.annotations.SerializedName

data class LookItemResponse(
    @field:SerializedName(value = "look_id") val id: Long,
    @field:SerializedName(value = "image")   val image: String,
    @field:SerializedName(value = "look_name") val title: String,
)
