package ru.zentevia.data.registration.contracts

import unnamed.AlternateKey

/**
 * result is a required, non-null Int that the "result" key fills.
 */
data class SendCodeDataResponse(
     @AlternateKey("result")
    val result: Int,
)
