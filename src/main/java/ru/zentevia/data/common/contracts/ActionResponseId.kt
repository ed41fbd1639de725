/*
 * Gson wrapper that holds only the id key of a response.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class ActionResponseId(
    @SerializedName("id") val id: Int
)
