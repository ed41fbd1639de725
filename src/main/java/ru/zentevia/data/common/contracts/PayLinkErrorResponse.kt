package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * JSON "code" maps to errorCode. Both fields are non-nullable.
 */
data class PayLinkErrorResponse(
    @AlternateKey("code")
    val errorCode: Int,
    @AlternateKey("description")
    val description: String,
)
