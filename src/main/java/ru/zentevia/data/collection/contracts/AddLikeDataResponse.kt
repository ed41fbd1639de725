package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Result is nullable yet defaults to false, so callers must handle null.
 */
data class AddLikeDataResponse(
    @AlternateKey("result")
    val result: Boolean? = false
)
