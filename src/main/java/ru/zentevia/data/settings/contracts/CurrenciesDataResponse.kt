/*
 * One currency row from Gson: a name, an Int id, a Float rate and an Int "current" value, each
 * read from its same-named key.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class CurrenciesDataResponse(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("rate")
    val rate: Float,
    @field:SerializedName("current")
    val current: Int
)
