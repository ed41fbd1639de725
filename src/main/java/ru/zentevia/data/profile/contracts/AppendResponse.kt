/*
 * Numeric result of the follow call, read from the "responce" key exactly as written.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class AppendResponse(
    @SerializedName("responce")
    val response: Int
)
