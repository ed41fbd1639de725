package ru.zentevia.data.authorization.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Authorization reply body: code may be null, while payload is declared non-null.
 */
data class AuthorizationDataResponse(
    val code: String?,
    @xr2("data")
    val payload: PayloadResponse,
)
