package ru.zentevia.data.common.contracts

import unnamed.AlternateKey

/**
 * JSON "code" maps to errorCode. Both fields are non-nullable.
 */
data class PayLinkErrorResponse(
    @AlternateKey("code")
    val errorCode: Int,
    @AlternateKey("description")
    val description: String,
)
