/*
 * Gson reads the single integer result from the JSON key "responce" into the property response.
 */
package ru.zentevia.data.mycircle.contracts

import com.google.gson.annotations.SerializedName

data class AddFollowerDataResponse(
    @SerializedName("responce")
    val response: Int
)
