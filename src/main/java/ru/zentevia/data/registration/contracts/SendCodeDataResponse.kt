package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * result is a required, non-null Int that the "result" key fills.
 */
data class SendCodeDataResponse(
     @AlternateKey("result")
    val result: Int,
)
