package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Nested form of the answer: result defaults to false when not supplied.
 */
data class BooleanDataResponse(
    @AlternateKey("result") val result: Boolean = false
)
