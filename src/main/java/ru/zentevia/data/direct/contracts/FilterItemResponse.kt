/*
 * Filter option whose label Gson reads from either a name or text key.
 */
package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName

data class FilterItemResponse(
    val id: String,
    @SerializedName(value = "name", alternate = ["text"])
    val name: String
)
