package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
data class PayLinkErrorResponse(
    @AlternateKey("code") val errorCode: Int,
    @AlternateKey("description") val description: String
)
