/*
 * Holds an authorization reply's nullable code and its payload, which is read from the JSON key
 * "data".
 */
package ru.zentevia.data.authorization.contracts

import com.google.gson.annotations.SerializedName

data class AuthorizationDataResponse(
    val code: String?,
    @SerializedName("data")
    val payload: PayloadResponse,
)
