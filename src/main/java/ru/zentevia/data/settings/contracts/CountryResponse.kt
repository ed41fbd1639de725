/*
 * Gson maps one country entry here; its JSON "id" lands in countryId as a Long, while "current"
 * stays an Int.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("id")
    val countryId: Long,
    @field:SerializedName("current")
    val current: Int
)
